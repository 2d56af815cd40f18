/*
 * Declares an upload controller with integer progress, a reset, and a suspending startup that
 * returns a Result.
 */
package app.upload2

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

interface UploadController {
    val progress: StateFlow<Int>
    fun reset()
    suspend fun runStartup(activity: Activity, isSilent: Boolean): Result<Unit>
}
