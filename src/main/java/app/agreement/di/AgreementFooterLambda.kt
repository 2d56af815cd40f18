package app.agreement.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.agreement.ui.agreement.AgreementFragment

/**
 * Or-ing 1 sets the lowest changed bit, which forces ActionsEffect to run instead of skipping.
 */
class AgreementFooterLambda(
    private val fragment: AgreementFragment,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    // Recomposes with the flags recorded at creation, not the ones passed in.
    override fun invoke(composer: Composer, flags: Int) =
        fragment.ActionsEffect(composer, updateChangedFlags(changed or 1))
}
