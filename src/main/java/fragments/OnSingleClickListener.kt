/*
 * Click listener that ignores taps within 600 ms of the last accepted one, timed per listener.
 */
package fragments

import android.os.SystemClock
import android.view.View

fun View.setOnSingleClickListener(action: () -> Unit) {
    var lastClick = -1000L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600) {
            lastClick = now
            action()
        }
    }
}
