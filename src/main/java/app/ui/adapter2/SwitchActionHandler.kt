/*
 * Runs one of seven callbacks, chosen by an integer code fixed at construction, by casting the
 * captured target, and for some codes the argument, to that code's expected type. Codes 1 and the
 * else branch treat the value as a Throwable: they log it, then queue an effect on the view
 * model's channel. Every path returns Unit, so callers use it only for side effects. A target
 * whose type does not match its code throws ClassCastException when invoke runs.
 */
package app.ui.adapter2

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestEvent
import com.vellazo.dating.chat.to.meet.chest.presentation.ui.chest.ChestViewModel
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabEffect
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserViewModel
import app.util.toErrorMessage
import hot.ui.HotListItem
import logging.ErrorLogger
import ui.photos.adapter.PhotoItem

/**
 * Shared callback whose behaviour is chosen by [action]; [target] is the captured receiver.
 */
class SwitchActionHandler(val target: Any, val action: Int) : (Any) -> Any {
    /**
     * Codes 2, 3, 4 and 5 never read the value.
     */
    override fun invoke(value: Any): Any {
        when (action) {
            0 -> {
                val adapter = target as MessageAdapter
                val item = value as MessageItem.MessageUi
                // Reports the item as received, not sent, to the adapter's read tracking.
                adapter.onEvent(ReadEvent.MessageReceived(item))
            }
            1 -> {
                val viewModel = target as ChestViewModel
                val error = value as Throwable
                ErrorLogger.error(error, "Couldn't show ad")
                // A failed ad still ends in OpenScreen, built from the sessionState that the
                // navigation manager holds at this moment.
                viewModel.eventChannel.trySend(ChestEvent.OpenScreen(viewModel.chestNavigationManager.sessionState))
            }
            2 -> {
                val item = target as HotListItem.HotItem
                // The item passes itself into its own dislike callback.
                item.onDislikeClicked(item)
            }
            3 -> {
                val fragment = target as NotificationTabFragment
                val viewModel = fragment.viewModel
                // The analytics event is logged before the screen effect is queued, so it is
                // recorded even if trySend fails.
                viewModel.analytics.logEvent("notification_BrivoFen")
                viewModel.eventChannel.trySend(NotificationTabEffect.ShowScreen(viewModel.notificationNavigationManager.toBrivoFenScreen()))
            }
            4 -> {
                val fragment = target as EditUserFragment
                // Same editor page mechanism as the other handlers, opened here on LOOKING_GENDER.
                fragment.viewModel.openPage(UserDataPageType.LOOKING_GENDER)
            }
            5 -> {
                val item = target as PhotoItem
                item.onItemClicked()
            }
            else -> {
                // Catches every code other than 0 to 5, and the value must be a Throwable.
                val viewModel = target as UserViewModel
                val error = value as Throwable
                ErrorLogger.error(error, "Could not upload photos")
                viewModel.events.trySend(
                    UserEffect.ShowMessage(
                        error.toErrorMessage(R.string.could_not_upload_photos),
                    ),
                )
            }
        }
        // Unit is the result for all codes in this handler.
        return Unit
    }
}
