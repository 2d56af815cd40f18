/*
 * Routes a one-argument callback to one of twelve screen or item actions chosen by selector,
 * casting target and p1 per branch. p1 is a Throwable for 0, a HotListItem.HotItem for 5 and a
 * View elsewhere. Only branches 3, 7 and 9 pass that View on; the others ignore it. Many branches
 * log an analytics event first and then change view-model state or send an effect.
 */
package app.ui.callbacks2

import android.view.View
import app.analytics.Logger2
import app.photoalbum.PhotoItem
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeEffect
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age.AgeViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatFragment
import com.vellazo.dating.chat.to.meet.complaint.presentation.custom.CustomReasonFragment
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailEffect
import com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm.ConfirmEmailFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.language.SelectLanguageDialog
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment
import com.yuyakaido.android.cardstackview.Direction
import gift.GiftItem
import hot.ui.HotListItem
import interactive.adapter.InteractiveItem
import logging.ErrorLogger

// Shared one-argument callback; [selector] picks which screen's action runs.
class ViewActionHandler(
    private val target: Any?,
    private val selector: Int
) : (Any?) -> Any? {
    /**
     * Branches that end in a method call return its result and the others yield Unit, so the
     * declared type is Any?.
     */
    override fun invoke(p1: Any?) =
        when (selector) {
            0 -> {
                val receiver = target as AgeViewModel
                // p1 must be a non-null Throwable here; any other value fails the cast.
                val it = p1 as Throwable

                ErrorLogger.error(it, "Could not sing up")
                with(receiver) {
                    analytics.logError(it)
                    // The message comes from toErrorMessage with the could_not_sign_up string
                    // resource; the trySend result is ignored.
                    events.trySend(AgeEffect.ShowError(it.toErrorMessage(R.string.could_not_sign_up)))
                }
                Unit
            }
            1 -> {
                val receiver = target as ChatFragment
                val it = p1 as View

                // Logs the close event, then sets isStartMessageVisible to false; the View is not
                // used.
                with(receiver.chatViewModel) {
                    analytics.logEvent("chat_StartMessageClose")
                    isStartMessageVisible.value = false
                }
            }
            2 -> {
                val receiver = target as GiftItem
                val it = p1 as View

                receiver.onItemClicked()
            }
            3 -> {
                val receiver = target as CustomReasonFragment
                val it = p1 as View

                // Called through the class with the fragment passed in explicitly, and it receives
                // the clicked View.
                CustomReasonFragment.onSendClick(receiver, it)
            }
            4 -> {
                val receiver = target as ConfirmEmailFragment
                val it = p1 as View

                with(receiver.viewModel) {
                    isEmailEditing.value = true
                    // Null when the flow has no value, profile or email; EditEmail is then sent
                    // with null, after editing mode is already switched on.
                    val email = userRepository.getUserFlow().value?.profile?.email
                    events.trySend(ConfirmEmailEffect.EditEmail(email))
                }
                Unit
            }
            5 -> {
                val receiver = target as HotViewModel
                val it = p1 as HotListItem.HotItem

                with(receiver) {
                    analytics.logEvent("brivofen_Like")
                    // A tap on the item is handled as a right swipe on that card, after the like
                    // event is logged.
                    onCardSwiped(it, Direction.Right)
                }
                Unit
            }
            6 -> {
                val receiver = target as InteractiveItem
                val it = p1 as View

                (receiver as InteractiveItem.Timer).onItemClicked()
            }
            7 -> {
                val receiver = target as SelectLanguageDialog
                val it = p1 as View

                SelectLanguageDialog.onOkClick(receiver, it)
            }
            8 -> {
                val receiver = target as ProfileFragment
                val it = p1 as View

                with(receiver.viewModel) {
                    analytics.logEvent("userprofile_StartChat")
                    startChat()
                }
                Unit
            }
            9 -> {
                val receiver = target as LocationFragment
                val it = p1 as View

                LocationFragment.onSaveClick(receiver, it)
            }
            10 -> {
                val receiver = target as PhotoItem
                val it = p1 as View

                receiver.onAddClicked()
            }
            else -> {
                val receiver = target as UserFragment
                val it = p1 as View

                with(receiver.viewModel) {
                    analytics.logEvent("profile_Chats")
                    // Ads reload before the navigation effect to the chats directions is sent;
                    // that effect is dropped if the channel refuses it.
                    adManager.onReload()
                    events.trySend(UserEffect.Navigate(userNavigationManager.toChatsDirections()))
                }
                Unit
            }
        }
}
