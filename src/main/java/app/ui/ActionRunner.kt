/*
 * No-argument callback that casts its target to a type chosen by actionId and acts on it.
 * Depending on the id, it logs an event and opens the terms link, invokes a nullable lambda, or
 * turns on a dialog, filter or permission-dialog flag in view-model state. Every branch returns
 * Unit.
 */
package app.ui

import app.browser.UrlLauncher
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import kotlinx.coroutines.flow.update

class ActionRunner(
    private val target: Any?,
    val actionId: Int
) : Function0<Any?> {

    /**
     * Any id outside 0 to 3 falls to the LocationViewModel branch, so a target of the wrong type
     * throws ClassCastException at the cast.
     */
    override fun invoke(): Any? = when (actionId) {

        0 -> {
            val fragment = target as SocialFragment
            val model = fragment.viewModel
            val context = fragment.requireContext()
            model.analytics.logEvent("RegStep0_Terms")
            UrlLauncher.openUrl(context, "https://app.example/#terms")
            Unit
        }
        1 -> {
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
        2 -> {
            (target as AccountViewModel).state.update { it.copy(isDialogShown = true) }
            Unit
        }
        3 -> {
            (target as SearchViewModel).state.update { it.copy(isFilterVisible = true) }
            Unit
        }
        else -> {
            (target as LocationViewModel).isPermissionDialogVisible.value = true
            Unit
        }
    }
}
