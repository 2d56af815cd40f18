/*
 * Builds ProcessInfo records for this app's running processes from ActivityManager's list, keeping
 * only processes whose uid matches the app's. getCurrentProcess finds the caller by pid in that
 * list. If the pid is not there, it builds a record from the platform process-name APIs.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import model.ProcessInfo

internal object ProcessDetails {
  /**
   * Records made here never count as the default process, and pid and importance are 0 unless
   * passed in.
   */
  fun createProcessInfo(processName: String, pid: Int = 0, importance: Int = 0): ProcessInfo =
    ProcessInfo.Builder()
      .setProcessName(processName)
      .setPid(pid)
      .setImportance(importance)
      .setDefaultProcess(false)
      .build()

  fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
    val uid = context.applicationInfo.uid
    val currentProcessName = context.applicationInfo.processName

    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing ActivityManager or a null process list gives an empty result rather than an error.
    val processes = ArrayList(manager?.runningAppProcesses.orEmpty())

    return ArrayList(
      processes.filter { it.uid == uid }.map {
        ProcessInfo.Builder()
          .setProcessName(it.processName)
          .setPid(it.pid)
          .setImportance(it.importance)
          .setDefaultProcess(it.processName == currentProcessName)
          .build()
      }
    )
  }

  fun getCurrentProcess(context: Context): ProcessInfo {
    val currentPid = Process.myPid()

    // Try to get the actual process details from ActivityManager
    val matchedProcess = getRunningProcesses(context).firstOrNull { it.pid == currentPid }

    return matchedProcess ?: run {
      val processName = when {
        // The check is strictly greater than TIRAMISU, so API 33 itself uses
        // Application.getProcessName. Below P the name falls back to an empty string.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
        else -> "" // oh well, nothing we can really do here
      }

      // The fallback record keeps the real pid, but its importance is 0.
      createProcessInfo(processName, currentPid)
    }
  }
}
