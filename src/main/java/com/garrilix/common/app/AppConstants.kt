package com.garrilix.common.app

import android.content.Context

/** The app's global state; for now only the application context that SoundManager and SpHelper use. */
class AppConstants {

    companion object {
        @JvmField
        var context: Context? = null
    }
}
