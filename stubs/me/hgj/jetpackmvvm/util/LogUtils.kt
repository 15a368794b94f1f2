// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): debug logging.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    fun debugInfo(msg: String?) {
        Log.d("JetpackMvvm", msg ?: "")
    }
}
