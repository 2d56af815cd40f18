package notificationrepository

/** The wiring's name for the notification component's dependencies (ProfileApiComponent implements them). */
typealias NotificationRepositoryDependencies = app.notification.NotificationNetworkComponent
