package com.garrilix.common.event

/** The agreement pages changed: the stored agreement version is to be updated. */
class UpdateSecretEvent
