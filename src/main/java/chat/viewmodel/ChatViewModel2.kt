/*
 * View model whose state is fetched once, at construction, from a shared holder's factory.
 */
package chat.viewmodel

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import rewards.ui.RewardViewModelHolder

class ChatViewModel2: BaseViewModel() {

    val state = RewardViewModelHolder.viewModelFactory.getComponent()

}
