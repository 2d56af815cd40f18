/*
 * Receives Firebase Cloud Messaging callbacks and passes them to a PushManager taken from the
 * app's dependency component. Each incoming message becomes a notification whose tap opens
 * MainActivity, and each new registration token is handed to registerToken. The PushManager must
 * be set in onCreate before any callback uses it.
 */
package com.vellazo.dating.chat.to.meet.push

import app.di.AppComponentImpl
import app.navigation4.getAppComponent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity
import dagger.internal.Preconditions
import push.PushManager

internal class MessagingService : FirebaseMessagingService() {

    lateinit var pushManager: PushManager

    override fun onCreate() {
        // The PushManager comes from the component's fileStorage property, and checkNotNull throws
        // if it is null before it is stored.
        val component = (getAppComponent() as AppComponentImpl).component
        val providedPushManager = component.fileStorage
        Preconditions.checkNotNull(providedPushManager)
        pushManager = providedPushManager
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Missing notification fields arrive as null, and the message is turned into an Intent
        // that MainActivity.createIntent wraps as the tap target.
        pushManager.showNotification(
            title = message.notification?.title,
            body = message.notification?.body,
            imageUrl = message.notification?.imageUrl,
            intent = MainActivity.createIntent(
                context = this,
                intent = message.toIntent()
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        pushManager.registerToken(token)
    }
}
