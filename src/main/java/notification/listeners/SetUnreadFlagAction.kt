/*
 * Wraps a fixed Boolean as a no-argument function, and each invoke writes it to the view model's
 * isRefreshing value.
 */
package notification.listeners

import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel

internal class SetUnreadFlagAction(
    private val viewModel: NotificationTabViewModel,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.isRefreshing.value = flag
    }
}
