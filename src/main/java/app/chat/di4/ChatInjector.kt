/*
 * Declares the injection entry points of the chat component, which extends BaseComponent. There is
 * one inject method per chat fragment type, so each screen is wired through its own method, and
 * adding a chat screen means adding a method here.
 */
package app.chat.di4

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo.PhotoFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.search.SearchChatFragment

interface ChatInjector : BaseComponent {
    fun injectChat(param: ChatFragment)
    fun injectChats(param: ChatsFragment)
    fun injectGiftTab(param: GiftTabFragment)
    fun injectGifts(param: GiftsFragment)
    fun injectPhoto(param: PhotoFragment)
    fun injectSearchChat(param: SearchChatFragment)
}
