/*
 * Maps an integer index to one of eleven branches, each casting target to the type that branch
 * expects and acting on it. Indexes 1, 3 and 4 return a newly built object; every other branch
 * acts for its side effect and yields Unit. The caller must pair target and index, since a
 * mismatch throws ClassCastException at the cast.
 */
package app.chest.ui

import app.wiring.AdFeatureComponent
import app.wiring.DependencyConverter
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.complaint.presentation.report.ReportFragment
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardViewModel
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileActions
import com.vellazo.dating.chat.to.meet.search.presentation.ui.profile.SearchProfileFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import kotlinx.coroutines.flow.update

// Runs one of several deferred actions on the target, selected by index
class ActionInvoker(
    private val target: Any,
    private val index: Int
) : Function0<Any> {
    /**
     * Returns Any so the factory branches can hand back what they build; all other branches fall
     * through to the final Unit.
     */
    override operator fun invoke(): Any {
        when (index) {
            0 -> (target as ChestViewModel).let {
                // update applies the copy atomically, changing only the 2x flag and keeping every
                // other state field.
                it.chestState.update { state -> state.copy(isGet2xButtonEnabled = true) }
            }

            1 -> return (target as ReportFragment).let {
                // Indexes 1 and 4 build the view model through the fragment's factory, keyed by
                // the publicId navigation argument.
                it.viewModelFactory.create(it.navArgs.publicId)
            }

            2 -> (target as BonusRewardViewModel).visible.apply { value = false }
            3 -> return (target as App).let {
                // A fresh component is created on each call with index 3.
                AdFeatureComponent(DependencyConverter(it, 0)).create()
            }

            4 -> {
                return (target as SendMessageDialog).let {
                    it.viewModelFactory.create(it.navArgs.publicId)
                }
            }

            5 -> (target as NotificationTabViewModel).isRefreshing.apply { value = false }
            6 -> (target as SearchProfileFragment).let {
                it.viewModel.handleEvent(SearchProfileActions.ClickBack)
            }

            // Generic types are erased, so this cast only checks that target is a one-argument
            // function.
            7 -> (target as (ConfirmEvent) -> Unit).let {
                it(ConfirmEvent.Dismiss)
            }

            8 -> (target as AboutMeFragment).let {
                it.viewModel.events.apply {
                    // Save is sent before Done, and trySend does not suspend; its result is
                    // ignored, so on a full or closed channel an event is not delivered.
                    trySend(AboutMeEvent.Save)
                    trySend(AboutMeEvent.Done)
                }
            }

            9 -> (target as PelroVelFragment).viewModel.onBackClick()
            else -> (target as RelationshipStatusFragment).viewModel.let {
                it.events.trySend(RelationshipStatusEffect.Cancel)
            }
        }
        return Unit
    }
}
