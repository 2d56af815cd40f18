package notification

/**
 * The notification repository component (liked, visits, matches lists) under the name the wiring
 * uses; held by app.notification.NotificationComponentHolder.
 */
typealias NotificationRepositoryFeatureApi = app.notification.NotificationComponent
