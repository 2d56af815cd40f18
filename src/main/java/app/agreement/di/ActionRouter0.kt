/*
 * Zero-argument function object whose kind picks one of four actions on payload, cast unchecked to
 * that kind's type, so a mismatched payload throws ClassCastException; the branches that only set
 * state yield Unit as the Any result.
 */
package app.agreement.di

import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery.PasswordRecoveryViewModel
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityViewModel

class ActionRouter0(val payload: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (payload as (Any?) -> Unit).invoke(AgreementUIEvent.OpenUrl("https://app.example/#privacy"))
        1 -> { (payload as PasswordRecoveryViewModel).run { isPasswordVisible.value = false } }
        // Only branch that returns a real value: the fragment's viewModelFactory.
        2 -> (payload as BodyTypeFragment).viewModelFactory
        else -> (payload as SexualityViewModel).run { isLoading.value = false }
    }
}
