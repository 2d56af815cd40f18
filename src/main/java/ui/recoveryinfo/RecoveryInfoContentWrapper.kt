package ui.recoveryinfo

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the recovery info content with the stored changed flags.
class RecoveryInfoContentWrapper(
    val changed: Int,
    val dispatchEvent: (ContentEvent) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bit set in changed forces recomposition; the incoming p2 flags are ignored.
        RecoveryInfoContentHolder.Content(dispatchEvent, p1, updateChangedFlags(changed or 1))
    }
}
