package com.garrilix.common.event

/** The reward of ad scene [sceneId] was taken ([finished]). */
class TaskFinishEvent(val sceneId: String?, val finished: Boolean)
