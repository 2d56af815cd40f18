/*
 * Runs one of eight screen callbacks chosen by an integer kind. Each branch casts the stored
 * target, and the single argument where it uses one, to the types it needs. Three branches log a
 * Throwable and push an error message built with a string resource into a view model's channel.
 * The others forward clicks, set a progress value or start a chat. The kind is fixed at
 * construction, so an instance always takes the same branch.
 */
package app.ui.callbacks

import android.view.View
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginFragment
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatEffect
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.delegate.SplashManagerImpl
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusViewModel
import errors.toErrorMessage
import logging.ErrorLogger

/**
 * A target whose type does not match its kind fails with ClassCastException on the first invoke,
 * not at construction.
 */
class ActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as LoginFragment).viewModel.onDoneClicked()
                Unit
            }

            1 -> {
                val viewModel = target as ChatViewModel
                val error = p1 as Throwable
                ErrorLogger.logError(error, "Could not delete message")
                // trySend does not suspend, and its result is ignored, so a message the channel
                // cannot accept is not retried.
                viewModel.effects.trySend(
                    ChatEffect.ShowError(error.toErrorMessage(R.string.could_not_delete_message))
                )
                Unit
            }

            // Unlike the other branches, this one returns the called method's own result instead
            // of Unit.
            2 -> DailyRewardFragment.onGetRewardClicked(target as DailyRewardFragment, p1 as View)
            3 -> {
                (target as SplashManagerImpl).progress.value = p1 as Int
                Unit
            }

            4 -> {
                val viewModel = (target as ProfileFragment).viewModel
                viewModel.analytics.logEvent("brivofen_UserProfile_StartChat")
                viewModel.startChat()
                Unit
            }

            5 -> {
                val viewModel = target as AboutMeViewModel
                val error = p1 as Throwable
                ErrorLogger.logError(error, "Could not save about me")
                viewModel.events.trySend(
                    AboutMeEvent.ShowError(error.toErrorMessage(R.string.could_not_save_data))
                )
                Unit
            }

            6 -> {
                (target as EditUserFragment).viewModel.events.trySend(EditUserEvent.NavigateBack())
                Unit
            }

            else -> {
                // Reached for every kind other than 0 through 6, including negative values.
                val viewModel = target as RelationshipStatusViewModel
                val error = p1 as Throwable
                ErrorLogger.logError(error, "Could not save relationship status")
                viewModel.effects.trySend(
                    RelationshipStatusEffect.ShowError(error.toErrorMessage(R.string.could_not_save_data))
                )
                Unit
            }
        }
    }
}
