/*
 * Packs several no-argument actions into one function type selected by the integer kind. An action
 * may call a stored lambda or send a double-reward chest event to a handler. It may also create a
 * daily reward view model using the fragment's toolbar flag. Other kinds build an error indicator
 * from a switch handler over the app object, or return a fragment's view model factory.
 */
package ui.callbacks

import app.chest.ui.ChestUiEvent
import app.provider.FeatureDependencies
import app.ui.adapter2.SwitchClickHandler
import app.wiring.ErrorIndicatorBinding
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment

class DispatchingAction(
    private val target: Any?,
     private val kind: Int,
) : () -> Any? {
    /**
     * Any kind outside 0 to 4 falls to the relationship status branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as () -> Unit)()
        1 -> (target as (ChestUiEvent) -> Unit)(ChestUiEvent.ChestGet2xEvent)
        // After the first cast, target is smart-cast, so args is read from the same fragment.
        2 -> (target as DailyRewardFragment).viewModelFactory.create(target.args.isToolbarMode)
        3 -> ErrorIndicatorBinding(SwitchClickHandler(target as App, 1)).create()
        4 -> (target as AboutMeFragment).viewModelFactory
        else -> (target as RelationshipStatusFragment).viewModelFactory
    }
}
