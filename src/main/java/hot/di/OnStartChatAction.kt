/*
 * Click handler that logs a start-chat event and posts chat directions for the item's public id as
 * a plain NavigateTo event.
 */
package hot.di

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import hot.HotItem

class OnStartChatAction(
    private val viewModel: HotViewModel,
    private val shouldStartChat: Boolean,
    private val item: HotItem,
) : () -> Unit {

    override fun invoke() {

        viewModel.analytics.logEvent("brivofen_StartChat")

        // The send-message dialog flag is turned off only when shouldStartChat is true. Otherwise
        // the stored setting is left unchanged.
        if (shouldStartChat) {
            viewModel.settingStore.shouldShowSendMessageDialog = false
        }

        val publicId = item.profileInfo.publicId

        val directions = viewModel.hotNavigationManager.toChat(publicId)

        viewModel.eventChannel.trySend(HotNavigation.NavigateTo(directions))
    }
}
