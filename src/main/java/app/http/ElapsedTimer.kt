/*
 * Counts seconds on the main thread and shows them in a TextView as hours, minutes and seconds.
 * start resets the count and posts a repeating task through the main-looper Handler. Each tick
 * shows the current count before incrementing it, so the first text shown is zero. setTimeView
 * must be called before start or reset, because reset dereferences the view.
 */
package app.http

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import java.util.Locale

class ElapsedTimer {
    private val handler : Handler = Handler(Looper.getMainLooper())
    private var timeView : TextView? = null
    private var elapsed /* in seconds */ = 0
    private var tickTask : TickTask? = null

    @SuppressLint("DefaultLocale")
    fun formatTime(totalTime : Int?) : String {
        // Null, zero and negative totals all show as zeros.
        if(totalTime == null || totalTime < 1) {
            return String.format(
                Locale.getDefault(),
                "%02d : %02d : %02d", 0, 0, 0)
        }
        // For example, 3725 s gives hour 1 and 125 seconds left over, so the text is "01 : 02 : 05".
        val hour = totalTime / 3600
        val secondsInHour = totalTime % 3600
        return String.format(
            Locale.getDefault(),
            "%02d : %02d : %02d", hour, secondsInHour / 60, secondsInHour % 60)
    }

    fun start() {
        reset()
        tickTask = TickTask()
        handler.postDelayed(tickTask!!, 0)
    }

    fun reset() {
        // Removing the previous task keeps a second start from leaving two ticks running.
        tickTask?.let {
            handler.removeCallbacks(it)
        }
        elapsed = 0
        timeView!!.text = formatTime(0)
    }

    fun setTimeView(tv : TextView) {
        timeView = tv
    }

    private inner class TickTask : Runnable {
        override fun run() {
            // Posting the next run first keeps the task repeating every second until reset removes
            // it.
            handler.postDelayed(this, 1000)
            val text = formatTime(elapsed)
            timeView?.let { it.text = text }
            elapsed += 1
        }
    }
}
