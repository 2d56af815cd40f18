/*
 * Click handler that logs a profile event, builds directions to the item's profile from its public
 * id, and posts them to the view model's event channel without suspending.
 */
package hot.di

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import hot.HotItem

class OnProfileClickAction(
    private val viewModel: HotViewModel,
    private val item: HotItem,
) : () -> Unit {

    override fun invoke() {

        viewModel.analytics.logEvent("brivofen_UserProfile")

        val publicId = item.profileInfo.publicId

        val directions = viewModel.hotNavigationManager.toProfile(publicId)

        viewModel.eventChannel.trySend(HotNavigation.NavigateToProfile(directions))
    }
}
