/*
 * Runs one of eight zero-argument callbacks chosen by a fixed kind, casting the stored target to
 * that branch's type. Several flag setters are counterparts of FactoryLambda's: kind 0 marks the
 * login form valid where FactoryLambda kind 0 marks it invalid. Kinds 3 and 4 return a factory or
 * a newly created view model. The retry branches send an AgeEvent or call a static retry method.
 */
package app.ui.callbacks

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login.LoginViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily.DailyRewardViewModel
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountFragment
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageDialog
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment

internal class ThunkLambda(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as LoginViewModel).isFormValidState.value = true
                Unit
            }

            1 -> {
                (target as ChatViewModel).typingState.tryEmit(false)
                Unit
            }

            2 -> {
                (target as DailyRewardViewModel).loading.value = false
                Unit
            }

            3 -> (target as DeleteAccountFragment).viewModelFactory
            4 -> {
                val dialog = target as SendMessageDialog
                // Builds a view model for the user id carried in the dialog's navigation
                // arguments.
                dialog.viewModelFactory.create(dialog.args.userId)
            }

            5 -> {
                (target as AgeFragment).viewModel.events.trySend(AgeEvent.Retry)
                Unit
            }

            6 -> {
                (target as EditUserViewModel).isSaving.value = true
                Unit
            }

            else -> LookingGenderFragment.retry(target as LookingGenderFragment)
        }
    }
}
