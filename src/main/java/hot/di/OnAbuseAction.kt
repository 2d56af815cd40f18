/*
 * Click handler that logs an abuse event, then sends a profile navigation built by toEdit from the
 * item's public id, with null as the second argument.
 */
package hot.di

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import hot.HotItem

class OnAbuseAction(
    private val viewModel: HotViewModel,
    private val item: HotItem,
) : () -> Unit {

    override fun invoke() {

        viewModel.analytics.logEvent("brivofen_Abuse")

        val publicId = item.profileInfo.publicId

        val directions = viewModel.hotNavigationManager.toEdit(publicId, null)

        // trySend does not suspend, and its result is not checked.
        viewModel.eventChannel.trySend(HotNavigation.NavigateToProfile(directions))
    }
}
