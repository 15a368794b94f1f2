/*
 * Shows a dark, centred text notice that closes itself after DURATION milliseconds and then runs
 * the listener. The show helpers return early for a null, finishing or destroyed activity and
 * otherwise build and show the dialog. onCreate sets the content and starts the timer.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

/** A short "sending your reward" notice shown before a reward ad; [listener] runs when it closes. */
class ADTransitionDialog(
    activity: Activity,
    private val tip: String?,
    private val listener: () -> Unit
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it, and the listener runs only from the timer below.
        setCancelable(false)
        setContentView(TextView(context).apply {
            // A null tip and an empty tip both fall back to the default text.
            text = if (TextUtils.isEmpty(tip)) "正在为您发放奖励" else tip
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#cc000000"))
            setPadding(48, 48, 48, 48)
        })
        // The listener runs even if the dialog is no longer showing, for example after it was
        // dismissed elsewhere.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isShowing) dismiss()
            listener()
        }, DURATION)
    }

    companion object {
        const val DURATION = 1000L

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity?, tip: String? = null, listener: () -> Unit) {
            // On an early return the listener is never called.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            ADTransitionDialog(activity, tip, listener).show()
        }

        @JvmStatic
        fun showWithTip(activity: Activity?, tip: String?, listener: () -> Unit) = show(activity, tip, listener)
    }
}
