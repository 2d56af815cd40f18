/*
 * View model that fetches a component from RewardComponentHolder once, when it is constructed.
 */
package app.chat.di2

import app.di.reward.RewardComponentHolder
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

class ChatViewModel2 () : BaseViewModel() {
    val repository = RewardComponentHolder.componentFactory.getComponent()
}
