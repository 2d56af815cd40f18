package app.chatlist.di

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import contract.ProfileFactory

/**
 * The repository is fetched once, from ProfileFactory, at construction.
 */
class ChatListViewModel : BaseViewModel() {
    val repository = ProfileFactory.factory.getComponent()

}
