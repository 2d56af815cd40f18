/*
 * Implements PushManager by reporting Firebase tokens to PushRepository, building and posting
 * notifications, and creating their channel. Background work goes through launchSafe on this
 * object's own scope of Dispatchers.IO plus a SupervisorJob, so one failed child does not cancel
 * the others, and each call passes its own error handler. The session state flow gates token
 * reporting in registerToken and every notification, so with a false value nothing is sent or
 * shown. showNotification wraps the tap intent and hands off to show, which may load a picture
 * with Glide before posting.
 */
package com.vellazo.dating.chat.to.meet.push.internal

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.tokenfeature.TokenInitializer
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import handlers.TokenUpdateHandler
import push.PushManager
import app.profile.di.SessionStateProvider
import notifications2.NotificationErrorLogger
import notifications2.PushClickErrorLogger
import push.PushRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.tasks.await
import java.security.SecureRandom

internal class PushManagerImpl(
    private val context: Context,
    private val sessionManager: SessionStateProvider,
    private val pushRepository: PushRepository
) : PushManager, CoroutineScope {

    /**
     * onPushClicked passes no context to launchSafe, so it does not explicitly use this one.
     */
    override val coroutineContext = Dispatchers.IO + SupervisorJob()
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Random request codes make it unlikely that PendingIntent.getActivity returns an earlier
     * PendingIntent carrying another tap's extras.
     */
    private val secureRandom = SecureRandom()

    /**
     * Each new token goes to pushRepository.unsubscribe, but only while the session state is true;
     * otherwise it is dropped.
     */
    override fun registerToken(token: String) {
        launchSafe(
            context = coroutineContext,
            block = {
                if (sessionManager.stateFlow.value) {
                    pushRepository.unsubscribe(token)
                }
            },
            onError = TokenInitializer(1)
        )
    }

    /**
     * Awaits the current token from Firebase and sends it to pushRepository.unsubscribe with no
     * session check, and a null token makes !! throw inside the block.
     */
    override fun updateToken() {
        launchSafe(
            context = coroutineContext,
            block = {
                pushRepository.unsubscribe(FirebaseMessaging.getInstance().token.await()!!)
            },
            onError = TokenUpdateHandler(1)
        )
    }

    /**
     * Null title or body become empty strings, and FLAG_IMMUTABLE is required for PendingIntents
     * from Android 12 on.
     */
    override fun showNotification(title: String?, body: String?, imageUrl: Uri?, intent: Intent) {
        show(
            title = title ?: "",
            message = body ?: "",
            image = imageUrl,
            pendingIntent = PendingIntent.getActivity(
                context,
                secureRandom.nextInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    override fun show(title: String, message: String, image: Uri?, pendingIntent: PendingIntent) {
        // The check runs before launching, so with a false session state no image is downloaded
        // either.
        if (!sessionManager.stateFlow.value) return
        launchSafe(
            context = coroutineContext,
            block = {
                val notificationTitle = title
                val notificationBody = message
                val imageUrl = image

                // A failed image download only drops the picture from the notification
                val customView = imageUrl?.let {
                    // get() blocks this IO worker until the bitmap is ready, which Glide does not
                    // allow on the main thread.
                    runCatching {
                        Glide.with(context)
                            .asBitmap()
                            .load(it)
                            .centerCrop()
                            .submit()
                            .get()
                    }.getOrNull()
                }

                val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
                    setSmallIcon(R.drawable.ic_push_notification)
                    setColor(ContextCompat.getColor(context, R.color.sunglow))
                    setContentTitle(notificationTitle)
                    setContentText(notificationBody)
                    setContentIntent(pendingIntent)
                    // When a bitmap loads, the later setStyle call replaces this with
                    // BigPictureStyle, so the expanded full text is lost.
                    setStyle(
                        NotificationCompat.BigTextStyle().bigText(notificationBody)
                    )
                    // From Android 8 the channel's importance decides prominence, and this
                    // priority applies only on older versions.
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setGroup(NOTIFICATION_GROUP_ID)
                    setWhen(System.currentTimeMillis())
                    setShowWhen(true)
                    setAutoCancel(true)
                    customView?.let { bitmap ->
                        setLargeIcon(bitmap)
                        setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        )
                    }
                }.build()

                notificationManager.notify(secureRandom.nextInt(), builder)
            },
            onError = NotificationErrorLogger()
        )
    }

    override fun clear() {
        // Deletion runs as an unawaited Task, and Firebase later issues a fresh token through
        // onNewToken.
        FirebaseMessaging.getInstance().deleteToken()
        notificationManager.cancelAll()
    }

    override fun createNotificationChannel() {
        // Android 8 and later drop notifications whose channel does not exist, so this must run
        // before the first post; older versions have no channels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_ID,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }

    override fun onPushClicked(intent: Intent) {
        // A missing or empty token extra means the tap is ignored; otherwise the token is sent to
        // pushRepository.subscribe.
        val notificationToken = intent.getStringExtra(PUSH_TOKEN_KEY) ?: ""
        if (notificationToken.isEmpty()) return
        launchSafe(
            block = {
                pushRepository.subscribe(notificationToken)
            },
            onError = PushClickErrorLogger()
        )
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "vellazo_channel"
        const val NOTIFICATION_GROUP_ID = "vellazo_group"
        const val PUSH_TOKEN_KEY = "pushToken"
    }
}
