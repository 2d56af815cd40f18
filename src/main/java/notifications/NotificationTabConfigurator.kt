/*
 * Tab strategy for TabLayoutMediator that titles each notification tab from the PageType entry at
 * the same position, using the fragment's string resources.
 */
package notifications

import app.notification.pager.NotificationPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment

class NotificationTabConfigurator(
    val fragment: NotificationsFragment,
    val pagerAdapter: NotificationPagerAdapter,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tab order follows PageType declaration order; a position past its last entry throws.
        val pageType = PageType.values()[position]

        tab.text = fragment.getString(pageType.titleRes)
    }
}
