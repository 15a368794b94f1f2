package com.garrilix.common.event;

/** Posted on EventBus when the server answers status 80001: the user's session has expired. */
public class SessionExpiredEvent {
}
