package notificationrepository

import app.notification.NotificationComponent
import app.notification.NotificationComponentHolder

/** The wiring's names for the notification repository api and its holder. */
typealias NotificationRepositoryFeatureApi = NotificationComponent

typealias NotificationRepositoryComponentHolder = NotificationComponentHolder
