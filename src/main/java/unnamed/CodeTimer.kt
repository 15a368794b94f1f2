/*
 * A CountDownTimer that ticks every second and writes the seconds left into the view.
 */
package unnamed

import android.os.CountDownTimer
import android.widget.TextView

/** Counts the get-code button down from [seconds], disabled meanwhile, then gives it back. */
class CodeTimer(private val view: TextView, seconds: Int) :
    CountDownTimer(seconds * 1000L, 1000L) {
    /**
     * The label is captured at construction, before the first tick, so onFinish can restore it.
     */
    private val text = view.text

    override fun onTick(millisUntilFinished: Long) {
        view.isEnabled = false
        // Integer division rounds down, so 59,400 ms left shows as 59s.
        view.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        view.isEnabled = true
        view.text = text
    }
}
