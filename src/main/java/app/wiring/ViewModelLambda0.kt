/*
 * Packs several no-argument callbacks into one class. invoke casts owner to the type the chosen
 * case expects. It then builds chat dependencies from the App, sends a click event to a stored
 * function, or sets or clears a busy or changed flag on a view model.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import app.di5.DispatchingFunction
import app.events.ScreenEvent
import kotlinx.coroutines.flow.update

/** No-argument callback whose behaviour is selected by [caseIndex]. */
class ViewModelLambda0(owner: Any, caseIndex: Int) : () -> Any? {
    val caseIndex = caseIndex
    val owner = owner

    /**
     * A cast that does not match caseIndex throws ClassCastException. Any index other than 0 to 4
     * takes the RelationshipStatusViewModel branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            owner as App
            // Builds new app.chat.di3.ChatDependencies (AppContextProvider) on each call.
            ConfigFactory(DispatchingFunction(owner, 2)).create()

        }
        1 -> {
            owner as ((Any?) -> Any?)
            // Here owner is itself a one-argument callback, and it receives ScreenEvent.Click.
            owner(ScreenEvent.Click)
            Unit
        }
        2 -> {
            owner as SendMessageViewModel
            owner.isSending.value = true
            Unit
        }
        3 -> {
            owner as LoadMoreProfilesUpdateImpl
            // update rebuilds the copy from the current value and retries if the state changed in
            // the meantime, so other fields written at the same moment are kept.
            owner.state.update { it.copy(isLoading = false) }
            Unit
        }
        4 -> {
            owner as AboutMeViewModel
            owner.isSaving.value = false
            Unit
        }
        else -> {
            owner as RelationshipStatusViewModel
            owner.hasChangesFlag.value = false
            Unit
        }
    }
}
