/*
 * Posts local notifications from the server's event stats when a session is active, notification
 * permission is granted and the remote config enables self push. doWork checks those gates through
 * isCanDoWork, loads Events with retries, wraps the worker context in the app locale, then calls
 * the match, message, like and visit methods in that fixed order. Each of those methods takes only
 * the first matching event, so one run shows at most one notification per kind. Every notification
 * opens through a pending intent built around a fresh random message id.
 */
package com.vellazo.dating.chat.to.meet.push.internal

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.EventTag
import app.state.DataSource2
import app.domain.contracts.ProfileTextBuilder
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import app.locale.LocaleController
import logging.ErrorLogger
import chest.model.Events
import push.IntentManager
import app.profile.di.SessionStateProvider
import push.PushComponents
import push.PushManager
import push.PushPermissionManager
import event.EventRepository

class PushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Each call makes a new random UUID under "google.message_id", so no two notifications
         * from this worker carry the same id extra.
         */
        private fun createIntent() = Intent().apply {
            putExtra("google.message_id", UUID.randomUUID().toString())
        }
    }

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var imageManager: ProfileTextBuilder

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var sessionManager: SessionStateProvider

    @Inject
    lateinit var configManager: DataSource2

    @Inject
    lateinit var pushPermissionManager: PushPermissionManager

    @Inject
    lateinit var languageManager: LocaleController

    init {
        // Injection runs in the constructor, so every lateinit field below is set before
        // WorkManager can call doWork.
        PushComponents.holder.getComponent().inject(worker = this)
    }

    /**
     * The checks short-circuit in order: without a session or without notification permission it
     * returns false and the config is never touched.
     */
    private suspend fun isCanDoWork(): Boolean {
        if (sessionManager.stateFlow.value.not()) {
            return false
        }

        if (pushPermissionManager.isNotificationPermissionGranted().not()) {
            return false
        }

        // Refresh happens only on first use, without forcing, so the flag read below comes from
        // fetched config rather than an empty scope.
        if (configManager.isInitialized.not()) {
            configManager.refresh(forceRefresh = false)
        }

        return configManager.getScope().enableAndroidSelfPush
    }

    // Failures are only logged; the work always reports success.
    override suspend fun doWork() =
        runCatching {
            if (isCanDoWork().not()) return@runCatching Result.success()

            // getOrThrow turns a failed Result into an exception that retry catches and
            // re-collects on, so updateEventStat runs at most three times; a third failure escapes
            // to runCatching and no notification is shown.
            val events: Events = flow { emit(eventRepository.updateEventStat().getOrThrow()) }
                .retry(retries = 2)
                .first()

            val baseContext: Context = context
            // The locale-wrapped context is used only to read titles and descriptions; pending
            // intents still use applicationContext.
            val localizedContext: Context = languageManager.wrapContext(baseContext)

            // The four calls are independent, but an exception thrown in one skips the rest, since
            // it jumps straight to runCatching.
            showMatchNotification(
                events = events,
                context = localizedContext
            )
            showMessageNotification(
                events = events,
                context = localizedContext
            )
            showLikeNotification(
                events = events,
                context = localizedContext
            )
            showVisitNotification(
                events = events,
                context = localizedContext
            )

            Result.success()
        }
            .onFailure { throwable ->
                ErrorLogger.error(throwable = throwable, message = "Could not update push work event stat")
            }
            .getOrDefault(Result.success())

    private fun showMatchNotification(events: Events, context: Context) {
        // A match is a LIKE event whose isMutual is true; a plain like does not qualify here.
        val event = events.events
            .firstOrNull { event ->
                val isMatch = event.tag == EventTag.LIKE && event.isMutual

                return@firstOrNull isMatch
            }

        if (event == null) return

        val title = context.getString(R.string.push_match_title)
        val message = context.getString(R.string.push_match_description)
        // A missing avatar becomes an empty string, so buildPhotoUrl always gets a non-null URL.
        val imageUrl = event.avatar.orEmpty()

        pushManager.show(
            title = title,
            message = message,
            image = imageUrl
                .let { profileId ->
                    val userId = event.userId

                    // The photo URL comes from the event's userId plus its avatar string, and the
                    // result is parsed with toUri.
                    imageManager.buildPhotoUrl(userId, imageUrl)
                }
                .toUri(),
            pendingIntent = intentManager
                .createPendingIntent(
                    applicationContext = applicationContext,
                    intent = createIntent()
                )
        )
    }

    private fun showMessageNotification(events: Events, context: Context) {
        // The first MESSAGE event wins; later messages in the same batch get no notification in
        // this run.
        val event = events.events
            .firstOrNull { event ->
                val isMatch = event.tag == EventTag.MESSAGE

                return@firstOrNull isMatch
            }

        if (event == null) return

        val title = context.getString(R.string.push_message_title)
        val message = context.getString(R.string.push_message_description)
        val imageUrl = event.avatar.orEmpty()

        pushManager.show(
            title = title,
            message = message,
            image = imageUrl
                .let { profileId ->
                    val userId = event.userId

                    imageManager.buildPhotoUrl(userId, imageUrl)
                }
                .toUri(),
            pendingIntent = intentManager
                .createPendingIntent(
                    applicationContext = applicationContext,
                    intent = createIntent()
                )
        )
    }

    private fun showLikeNotification(events: Events, context: Context) {
        // Any LIKE qualifies here, mutual or not, so a mutual like listed first yields both a
        // match and a like notification in the same run.
        val event = events.events
            .firstOrNull { event ->
                val isMatch = event.tag == EventTag.LIKE

                return@firstOrNull isMatch
            }

        if (event == null) return

        val title = context.getString(R.string.push_like_title)
        val message = context.getString(R.string.push_like_description)
        val imageUrl = event.avatar.orEmpty()

        pushManager.show(
            title = title,
            message = message,
            image = imageUrl
                .let { profileId ->
                    val userId = event.userId

                    imageManager.buildPhotoUrl(userId, imageUrl)
                }
                .toUri(),
            pendingIntent = intentManager
                .createPendingIntent(
                    applicationContext = applicationContext,
                    intent = createIntent()
                )
        )
    }

    private fun showVisitNotification(events: Events, context: Context) {
        // Same selection as the other kinds: only the first VISIT event is shown, and none means
        // no notification.
        val event = events.events.firstOrNull { event ->
            event.tag == EventTag.VISIT
        }

        if (event == null) return

        val title = context.getString(R.string.push_visit_title)
        val message = context.getString(R.string.push_visit_description)
        val imageUrl = event.avatar.orEmpty()

        pushManager.show(
            title = title,
            message = message,
            image = imageUrl
                .let { profileId ->
                    val userId = event.userId
                    // As in the other methods, an empty avatar still reaches buildPhotoUrl
                    // together with the event's userId.
                    imageManager.buildPhotoUrl(userId, imageUrl)
                }
                .toUri(),
            pendingIntent = intentManager.createPendingIntent(
                applicationContext = applicationContext,
                intent = createIntent()
            )
        )
    }
}
