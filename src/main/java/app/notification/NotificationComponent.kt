/*
 * Component contract that extends BaseComponent and provides one ProfileRepository.
 */
package app.notification

import app.component.BaseComponent
import app.nav.actions.ProfileRepository

interface NotificationComponent : BaseComponent {
    fun getNotificationRepository(): ProfileRepository
}
