/*
 * No-argument callback that undoes flags ActionRunner sets. Id 0 logs an event and opens the
 * cookie link from the social fragment, id 1 hides the search filter, and any other id hides the
 * location permission dialog.
 */
package app.ui

import app.browser.UrlLauncher
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationViewModel
import kotlinx.coroutines.flow.update

class LocationToggleAction(
    private val location: Any?, val actionId: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (actionId) {

        0 -> {
            val fragment = location as SocialFragment
            val model = fragment.viewModel
            val context = fragment.requireContext()
            model.analytics.logEvent("RegStep0_Cookie")
            UrlLauncher.openUrl(context, "https://app.example/#cookies")
            Unit
        }

        1 -> {
            (location as SearchViewModel).state.update { it.copy(isFilterVisible = false) }
            Unit
        }

        else -> {
            (location as LocationViewModel).isPermissionDialogVisible.value = false
            Unit
        }
    }
}
