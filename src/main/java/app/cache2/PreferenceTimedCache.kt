/*
 * Keeps a freshness window by storing a last-touched time in SharedPreferences. touch records the
 * current time, isFresh compares the elapsed time with validityMillis, and invalidate deletes the
 * key.
 */
package app.cache2

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Uses SharedPreferences to store a timestamp under the given key
 */
open class PreferenceTimedCache(
    private val validityMillis: Long,
    private val fieldName: String,
    private val sharedPreferences: SharedPreferences
) : TimedCache {

    final override fun touch() {
        sharedPreferences.edit {
            putLong(fieldName, System.currentTimeMillis())
        }
    }

    final override fun isFresh(): Boolean {
        // A stored -1 reads the same as a missing entry, so the cache counts as stale.
        val savedTimestamp: Long? = sharedPreferences.getLong(fieldName, NO_VALUE).takeIf { it != NO_VALUE }
        if (savedTimestamp == null) return false
        // With a validity of 60000, a touch 59999 ms ago is still fresh, but at 60000 ms it is
        // stale.
        return System.currentTimeMillis() - savedTimestamp < validityMillis
    }

    final override fun invalidate() {
        sharedPreferences.edit {
            remove(fieldName)
        }
    }

    companion object {
        private const val NO_VALUE: Long = -1
    }
}
