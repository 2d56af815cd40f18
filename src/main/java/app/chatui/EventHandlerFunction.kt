/*
 * Wraps eight single-argument callbacks behind one Function1, chosen by kind, with target and
 * argument cast for each kind. Most kinds are error handlers: they log the throwable and push a
 * user-facing message into a view model channel, each with its own string resource. The others
 * handle clicks, a confirm button and forwarding a reminder action. Events go out through trySend,
 * which does not suspend, so an event the channel cannot take is dropped.
 */
package app.chatui

import android.view.View
import app.dialog.QuestionDialog
import app.photos.list.PhotoListItem
import ui.reminder.ReminderAction
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardEvent
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsEffect
import com.vellazo.dating.chat.to.meet.presentation.ui.settings.SettingsFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewEffect
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import logging.ErrorLogger

// Shared implementation of several single-argument callbacks, selected by kind
class EventHandlerFunction(private val target: Any?, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val viewModel = target as ChatViewModel
                val it = p1 as Throwable
                ErrorLogger.instance.error(it, "Could not load more messages")
                viewModel.effectChannel.trySend(
                    ChatEffect.ShowMessage(
                        it.toErrorMessage(
                            R.string.could_not_load_data
                        )
                    )
                )
                return Unit
            }
            1 -> {
                val item = target as PhotoListItem
                val itemView = p1 as View
                (item as PhotoListItem.UserNameItem).onItemClicked()
                return Unit
            }
            2 -> {
                val dialog = target as QuestionDialog
                val v = p1 as View
                val parentFragment = dialog.parentFragment
                // The confirm goes to the parent fragment, with the dialog's payload, only if that
                // fragment implements Callback2; the dialog is dismissed either way.
                if (parentFragment is QuestionDialog.Callback2) {
                    parentFragment.onConfirmed(dialog.payload)
                }
                dialog.dismiss()
                return Unit
            }
            3 -> {
                val viewModel = target as DailyRewardViewModel
                val it = p1 as Throwable
                ErrorLogger.instance.error(it, "Could not get reward")
                // The error flag is set whether or not the event reaches the channel.
                viewModel.hasError.value = true
                viewModel.events.trySend(
                    DailyRewardEvent.ShowError(
                        it.toErrorMessage(
                            R.string.could_not_get_reward
                        )
                    )
                )
                return Unit
            }
            4 -> {
                val fragment = target as SettingsFragment
                val v = p1 as View
                val viewModel = fragment.viewModel()
                // The analytics event is logged before the language dialog effect is sent.
                viewModel.analytics.logEvent("setting_Language")
                viewModel.effectChannel.trySend(SettingsEffect.ShowLanguageDialog)

                return Unit
            }
            5 -> {
                val viewModel = target as ProfileViewModel
                val it = p1 as Throwable
                // Same log-then-notify pattern as kind 0, but sent through the profile view
                // model's eventChannel.
                ErrorLogger.instance.error(it, "Could not load profile")
                viewModel.eventChannel.trySend(
                    ProfileViewEffect.ShowMessage(
                        it.toErrorMessage(
                            R.string.could_not_load_data
                        )
                    )
                )

                return Unit
            }
            6 -> {
                // Unchecked cast: the target must be a function that takes a ReminderAction, and
                // this kind only passes the argument on to it.
                val dispatchEvent = target as (ReminderAction) -> Unit
                val it = p1 as ReminderAction
                dispatchEvent(it)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6 lands here and reports a photo upload failure to the
                // edit screen.
                val viewModel = target as EditUserViewModel
                val it = p1 as Throwable
                ErrorLogger.instance.error(it, "Could not upload photos")
                viewModel.events.trySend(
                    EditUserEvent.PhotoUploadErrorEvent(
                        it.toErrorMessage(
                            R.string.could_not_upload_photos
                        )
                    )
                )
                return Unit
            }
        }
    }
}
