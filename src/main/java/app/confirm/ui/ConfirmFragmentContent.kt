package app.confirm.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment

// Restart lambda: re-invokes Content with the flags captured at the original call.
internal class ConfirmFragmentContent(
    private val fragment : ConfirmFragment,
    private val changed : Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0x1 forces Content to run again instead of skipping when its inputs are
        // unchanged.
        fragment.Content(composer, updateChangedFlags(changed or 0x1))
    }
}
