package com.garrilix.common.event

/** The exit red packet's reward video (type 17000) was watched: the main screen fetches its gold. */
class ExitAppRedEvent
