/*
 * Wraps a target object and an integer code in a no-argument function. Invoking it casts the
 * target to the type that code expects and runs one step: raising a view model flag, logging and
 * sending a navigation event, or calling a search callback.
 */
package app.presentation.actions

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotNavigation
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeViewModel

// Runs one of several UI actions on the given target, selected by actionId.
class ViewActionRunner(
    private val target: Any,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // The caller must pair each code with a matching target, because a mismatched target fails
        // with ClassCastException only when invoke runs, not at construction.
        when (actionId) {
            0 -> {
                val viewModel = target as PasswordRecoveryViewModel
                viewModel.recoverySent.value = true
            }

            1 -> {
                val fragment = target as HotFragment
                val viewModel = fragment.viewModel
                // The analytics event is logged before the navigation event is offered to the
                // channel.
                viewModel.analytics.logEvent("shop")
                viewModel.eventChannel.trySend(
                    HotNavigation.NavigateTo(viewModel.hotNavigationManager.toSettings())
                )
            }

            2 -> {
                // Only the Function1 type is checked here, so a lambda with a different parameter
                // type fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (SearchEvent) -> Unit
                onEvent(SearchEvent.OnAvatarClicked)
            }

            else -> {
                // Any code other than 0, 1 or 2, including negative values, reaches this branch.
                val viewModel = target as BodyTypeViewModel
                viewModel.changeFlagState.value = true
            }
        }
    }
}
