/*
 * Holds one process-wide lazy holder whose factory makes the Dagger NotificationComponent from the
 * dependencies passed in.
 */
package app.notification

import app.component.LazyComponentHolder

object NotificationComponentHolder {
    @JvmField
    val instance =
        LazyComponentHolder<NotificationComponent, NotificationNetworkComponent, Any> { dependencies ->
            DaggerNotificationComponent.factory().create(dependencies)
        }

    @JvmStatic
    fun get(): NotificationComponent = instance.getComponent() as NotificationComponent
}
