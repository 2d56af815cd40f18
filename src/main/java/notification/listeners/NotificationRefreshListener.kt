/*
 * Forwards each swipe-to-refresh gesture to the fragment's view model by calling refresh(true).
 */
package notification.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment

internal class NotificationRefreshListener(
    private val fragment: NotificationTabFragment,
): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }
}
