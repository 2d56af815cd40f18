package com.vellazo.dating.chat.to.meet.chat.repository.internal.repository

import app.chat.data.ReadTimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lastseen.LastSeenRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

internal class PulledMessageRepositoryImpl(

    private val coroutineScope: CoroutineScope,

    private val pulledMessagesLocalDataSource: ReadTimeSource

) : LastSeenRepository, CoroutineScope {

    private val jobs = mutableMapOf<String, Job>()

    /**
     * Saves run in the injected scope, so cancelling that scope also drops any pending save.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun saveLastSeen(
        publicMatchId: String,
        time: Date
    ) {
        // Cancelling the previous job for the same chat drops its pending save, so quick repeated
        // calls for one chat store only the latest read time.
        jobs[publicMatchId]?.cancel()
        launch {
            // Saves after a random 2-3 second pause; any failure is swallowed
            runCatching {
                // Random.nextLong excludes its upper bound, so the pause is either 2000 or 3000
                // ms.
                val delay = TimeUnit.SECONDS.toMillis(Random.nextLong(2, 4))
                delay(delay)
                pulledMessagesLocalDataSource.saveReadTime(publicMatchId, time)
            }
        }.also { jobs[publicMatchId] = it }
    }

    override fun observeLastSeen(publicId: String): Flow<Date?> {

        return pulledMessagesLocalDataSource.getChatReadTime(publicId)
    }
}
