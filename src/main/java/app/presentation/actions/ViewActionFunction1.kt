/*
 * Groups five one-argument callbacks, chosen by kind, for click listeners and error handlers. Each
 * branch first casts the argument to the type it expects, View, Throwable or String, and then
 * casts target. A wrong argument or target type throws ClassCastException, and every branch
 * returns Unit.
 */
package app.presentation.actions

import android.view.View

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsEffect
import com.vellazo.dating.chat.to.meet.match.presentation.MatchEffect
import com.vellazo.dating.chat.to.meet.match.presentation.MatchViewModel

import errors.toErrorMessage
import logging.AppLog
import notification.profileitem.ProfileItem

import java.util.ArrayList

import kotlin.Unit

// Runs the action selected by [kind] on [target] with the given argument.
class ViewActionFunction1(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as View
                (target as PasswordRecoveryFragment).run {
                    // The clicked view only has to be a View; this branch submits the recovery
                    // form through the view model.
                    viewModel.onSubmit()
                }
                return Unit
            }
            1 -> {
                val it = p1 as Throwable
                (target as ChatsViewModel).apply {
                    AppLog.error(it, "Could not set favorite")
                    // trySend does not suspend. If the events channel cannot take the effect, the
                    // message is dropped rather than waiting. The favorite-failure string resource
                    // is passed to toErrorMessage.
                    events.trySend(ChatsEffect.ShowMessage(it.toErrorMessage(R.string.could_not_set_favorite)))
                }
                return Unit
            }
            2 -> {
                val it = p1 as View
                (target as ProfileItem).onUnlockClicked?.invoke()
                return Unit
            }
            3 -> {
                val it = p1 as Throwable
                (target as MatchViewModel).apply {
                    AppLog.error(it, "Could not load profile")
                    // Logs the profile load failure and sends a MatchErrorEvent without
                    // suspending, using the could-not-load-data string resource.
                    events.trySend(MatchEffect.MatchErrorEvent(it.toErrorMessage(R.string.could_not_load_data)))
                }
                return Unit
            }
            else -> {
                val it = p1 as String
                (target as ArrayList<Any?>).add(it)
                return Unit
            }
        }
    }
}
