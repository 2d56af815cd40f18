/*
 * Packs several unrelated no-argument actions into one callback type and picks the action by the
 * integer kind given at construction. Each branch casts target to the type it needs, so pairing a
 * kind with the wrong target throws ClassCastException when invoke runs. Branches that only update
 * state return Unit. The others return what they build, such as a component or the result of a
 * view-model factory.
 */
package app.password.callbacks

import app.wiring.PriceFeatureComponent
import app.wiring.ScopedFeatureFactory
import chat.di.ChatDependencies
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password.PasswordViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ChatViewModel
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ErrorState
import com.vellazo.dating.chat.to.meet.match.presentation.MatchFragment
import com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount.DeleteAccountViewModel
import com.vellazo.dating.chat.to.meet.search.presentation.ui.sendmessage.SendMessageEvent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment

/**
 * A no-argument callback; [kind] selects which action runs on [target].
 */
class SwitchedFunction0(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    /**
     * Needed for kind 5: the cast to a function type only checks that target is a one-argument
     * function, because its parameter type is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as PasswordViewModel).isPasswordVisible.value = false
                Unit
            }
            1 -> {
                (target as ChatViewModel)._errorState.tryEmit(ErrorState.Idle)
                Unit
            }
            // Builds a new component on every invoke, and nothing here caches it.
            2 -> (target as App).run {
                PriceFeatureComponent(ScopedFeatureFactory(this)).create() as ChatDependencies
            }
            3 -> {
                val fragment = target as MatchFragment
                fragment.viewModelFactory.create(fragment.navArgs.publicId)
            }
            4 -> {
                (target as DeleteAccountViewModel).isButtonEnabled.value = false
                Unit
            }
            5 -> {
                (target as (SendMessageEvent) -> Unit).invoke(SendMessageEvent.DismissEvent)
                Unit
            }
            6 -> {
                val fragment = target as EditUserDataFragment
                fragment.factory.create(fragment.navArgs.startPageType)
            }
            else -> {
                (target as NameFragment).viewModelFactory
            }
        }
}
