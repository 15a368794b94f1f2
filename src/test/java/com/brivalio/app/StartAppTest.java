package com.brivalio.app;

/** The first run from the launcher: agreement, config from the server, then the tool-mode home. */
public class StartAppTest extends StartApp {
}
