/*
 * Restart lambda for the composable that kind picks: 0 calls RecoveryInfoDialog.Content, and other
 * kinds call EventContent with target as its callback. It ignores the incoming flags and instead
 * passes the stored changed flags, with bit 0 set, through updateChangedFlags.
 */
package ui.recoveryinfo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recoveryinfo.RecoveryInfoDialog
import app.reward.di.EventContent

// Recomposes the composable selected by kind with the stored changed flags.
class DialogContentUpdater(val changed: Int, val kind: Int, val target: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> (target as RecoveryInfoDialog).Content(p1, updateChangedFlags(changed or 1))
            else -> EventContent(target as (Any?) -> Unit, p1, updateChangedFlags(changed or 1))
        }
    }
}
