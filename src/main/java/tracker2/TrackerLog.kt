/*
 * Sends tracker messages to logcat under one tag and republishes them with a time prefix. logError
 * and logInfo differ only in log level, and both then call publish, which adds the line to
 * logHistory and hands it to every registered LogListener.
 */
package tracker2

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

object TrackerLog {
    private const val TAG = "FenlavikTracker"
    /**
     * SimpleDateFormat keeps shared state, so publish locks it while formatting.
     */
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    val logHistory: MutableList<String> = Collections.synchronizedList(ArrayList())
    val listeners = HashSet<LogListener>()

    fun logError(msg: String) {
        Log.e(TAG, msg)
        publish(msg)
    }

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
        publish(msg)
    }

    // Timestamps the message, keeps it in the history and passes it to every listener.
    fun publish(msg: String) {
        // For example, "sync done" logged at 14:05:09 becomes "14:05:09: sync done".
        val formatted = "%s: %s".format(synchronized(timeFormat) { timeFormat.format(Calendar.getInstance().time) }, msg)
        logHistory += formatted
        listeners.forEach { it.onLog(formatted) }
    }
}
