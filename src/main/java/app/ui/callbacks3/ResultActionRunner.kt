/*
 * Runs one of three callbacks on an untyped target, choosing the branch by actionId and casting
 * target to the type that branch expects. Each branch returns its last value as Any?: a state
 * holder, the result of a state update, or whatever the view model factory returns.
 */
package app.ui.callbacks3

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus.BonusRewardFragment
import kotlinx.coroutines.flow.update
import stateholder.toStateHolder

// Shared callback for several screens; actionId selects which one runs on target.
class ResultActionRunner(val target: Any, val actionId: Int) : () -> Any? {

    /**
     * A target of the wrong type for its actionId throws ClassCastException at the cast, and any
     * actionId other than 0 or 1, including negatives, takes the else branch.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> {
            val their = target as GenderFragment
            val bindingDelegates = GenderFragment.bindingDelegates
            their.navArgs.value.isSocialAuth.toStateHolder()
        }
        1 -> {
            val their = target as ChestViewModel
            // update retries the copy if the state changes concurrently, so the hide is not lost.
            their.mutableState.update { it.copy(isDialogVisible = false) }
        }
        else -> {
            val their = target as BonusRewardFragment
            val bonusRewardFragmentGenerated = BonusRewardFragment.delegatedProperties
            val factory = their.viewModelFactory
            val args = their.getNavArgs()
            val rewardId = args.rewardId
            val placement = args.placement
            val onCloseButtonEvent = args.onCloseButtonEvent
            val onGetButtonEvent = args.onGetButtonEvent
            val isShortVersionUi = args.isShortVersionUi
            factory(placement, onCloseButtonEvent, isShortVersionUi, rewardId, onGetButtonEvent)
        }
    }
}
