/*
 * Contract, extending BaseComponent, with one attach method for each of three notification
 * screens: the notification tab fragment, the notifications fragment and the watch-video dialog.
 */
package app.di.notification

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo.WatchVideoDialog

interface NotificationUiListener : BaseComponent {
    fun attachNotificationTab(fragment: NotificationTabFragment)
    fun attachNotifications(fragment: NotificationsFragment)
    fun attachWatchVideo(dialog: WatchVideoDialog)
}
