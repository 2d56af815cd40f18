/*
 * View model that takes a component from RewardComponentHolder once, when the instance is
 * constructed.
 */
package viewmodel

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.presentation.reward.RewardComponentHolder

class ProfileViewModel2 : BaseViewModel() {

    internal val component = RewardComponentHolder.component.getComponent()
}
