package fragments

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring further clicks within 600 ms. */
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
