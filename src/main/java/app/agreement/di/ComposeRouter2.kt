/*
 * Function object that replays one of four composables with the given Composer. Kind 0 passes
 * content as AgreementPanel's event callback, and kinds 1 and 2 call member composables on a
 * dialog and on a fragment. Any other kind wraps the content lambda in ProvideAppLocals.
 */
package app.agreement.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementPanel
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementUIEvent
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment
import locals.ProvideAppLocals

// Re-invokes a composable on recomposition, passing on its changed flags
class ComposeRouter2(val flags: Int, val kind: Int, val content: Any) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored: each branch builds its changed flags from the stored flags with bit 0 set, so
     * the value captured at construction decides them on every call.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (kind) {
        0 -> AgreementPanel((content as (AgreementUIEvent) -> Unit), p1, updateChangedFlags(flags or 1))
        1 -> (content as RecoveryInfoDialog).Content(p1, updateChangedFlags(flags or 1))
        2 -> (content as AccountFragment).ActionsEffect(p1, updateChangedFlags(flags or 1))
        else -> ProvideAppLocals((content as @Composable () -> Unit), p1, updateChangedFlags(flags or 1))
    }
}
