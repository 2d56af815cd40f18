/*
 * Buffers analytics event names into size-capped files under the cache's logs directory and
 * periodically sends them through TrackUseCase. Each logEventWithParams call launches a coroutine
 * that appends the event under logMutex. While the process is started, a Timer launches
 * uploadLogs, which takes the same mutex, so writes and uploads never interleave. The params map
 * is ignored, and the other Analytics methods do nothing.
 */
package com.vellazo.dating.chat.to.meet.analytics.internal.tracker

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.vellazo.dating.chat.to.meet.analytics.api.AnalyticsType
import com.vellazo.dating.chat.to.meet.analytics.internal.domain.usecase.TrackUseCase
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.schedule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomTracker(
    context: Context,
    private val trackUseCase: TrackUseCase
) : Analytics, CoroutineScope, DefaultLifecycleObserver {

    /**
     * The supervisor job keeps one failed write or upload from cancelling the scope, and such
     * failures go to TrackExceptionHandler, which is registered under the
     * CoroutineExceptionHandler key.
     */
    private val context: CoroutineContext = Dispatchers.IO + SupervisorJob() + TrackExceptionHandler(CoroutineExceptionHandler)
    private val logMutex = Mutex()
    private val logDir = File(context.cacheDir, "logs")
    /**
     * Named with the current epoch milliseconds, which findOldestLogFile uses to order files.
     */
    private var currentLogFile = File(logDir, System.currentTimeMillis().toString())

    init {
        logDir.mkdirs()
        // Registering with the process lifecycle starts and stops the upload timer in onStart and
        // onStop.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override val coroutineContext: CoroutineContext
        get() = context

    override val type = AnalyticsType.CUSTOM

    override fun logEvent2(id: String) {}

    override fun logEventWithParams(event: String, params: Map<String, Any>?) {
        launch { writeLog(event) }
    }

    override fun logScreen(id: String) {}

    override fun logError(throwable: Throwable) {}

    private suspend fun writeLog(event: String) {
        logMutex.withLock {
            // Start a new log file once the current one has grown large enough
            if (currentLogFile.length() >= 1500L) {
                currentLogFile = File(logDir, System.currentTimeMillis().toString())
            }
            FileWriter(currentLogFile, true).use { writer ->
                writer.appendLine(event)
                writer.flush()
            }
        }
    }

    private var uploadTimer: Timer? = null

    // Sends the log files oldest first, deleting each one after it has been sent
    private suspend fun uploadLogs() {
        logMutex.withLock {
            var lastFile: File? = null
            do {
                // A file is deleted only after its upload returned; if trackUseCase throws, the
                // loop ends and that file stays for the next run.
                lastFile?.delete()
                // All files, the current one included, get sent and deleted; a later write
                // recreates currentLogFile because FileWriter creates missing files.
                lastFile = findOldestLogFile() ?: break
                val events = mutableListOf<String>()
                FileReader(lastFile).use { reader -> reader.forEachLine { events.add(it) } }
                trackUseCase(TrackUseCase.Param(events))
            } while (true)
        }
    }

    // Log files are named after their creation time in milliseconds
    private fun findOldestLogFile(): File? {
        return logDir
            .listFiles()
            ?.minByOrNull { file -> file.name.substringBeforeLast(".", file.name).toLongOrNull() ?: 0L }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {
        // The null check keeps repeated onStart calls from starting a second timer.
        if (uploadTimer == null) {
            val delay = TimeUnit.MINUTES.toMillis(3L)
            uploadTimer = Timer(false).apply {
                // The first run fires immediately, then every 180000 ms.
                schedule(0L, delay) {
                    launch { uploadLogs() }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {
        // Cancelling stops future runs, but an upload already launched still completes.
        uploadTimer?.cancel()
        uploadTimer = null
    }
    override fun onDestroy(owner: LifecycleOwner) {}

}
