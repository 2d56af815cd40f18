package notifications

import app.notification.pager.NotificationPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications.NotificationsFragment

class NotificationTabConfigurator(
    val fragment: NotificationsFragment,
    val pagerAdapter: NotificationPagerAdapter,
) : com.google.android.material.tabs.d_2.b_2 {
    override fun a(tab: TabLayout.g_2, position: Int) {
        // Tab position indexes PageType in declaration order, so reordering the enum reorders the
        // tabs. A position past the last constant throws.
        val pageType = PageType.values()[position]

        tab.a(fragment.getString(pageType.titleRes))
    }
}
