package app.chatlist.di

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import contract.ProfileFactory

/**
 * The profile component is fetched once, from ProfileFactory, at construction.
 */
class ChatListViewModel : BaseViewModel() {
    val component = ProfileFactory.factory.getComponent()

}
