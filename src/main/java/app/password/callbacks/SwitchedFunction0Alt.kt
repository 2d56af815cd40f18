/*
 * Has the same kind-switched callback shape as SwitchedFunction0, with three actions. Any kind
 * other than 0 or 1 takes the last branch, which expects a SexualityFragment.
 */
package app.password.callbacks

import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityEffect
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment

/**
 * A no-argument callback; [kind] selects which action runs on [target].
 */
class SwitchedFunction0Alt(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Counterpart of SwitchedFunction0 kind 0, which sets the same flag back to false.
            0 -> {
                (target as PasswordViewModel).isPasswordVisible.value = true
                Unit
            }
            1 -> {
                (target as ChatsFragment).viewModelFactory
            }
            else -> {
                val fragment = target as SexualityFragment
                // The result of trySend is dropped, so a rejected Close effect is not reported.
                fragment.viewModel.effects.trySend(SexualityEffect.Close)
                Unit
            }
        }
}
