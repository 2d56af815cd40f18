package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountFragment

class AccountContentLambda(
    val fragment: AccountFragment,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Invokes the composable function.
     *
     * @param composer The composer to use while building up the UI.
     * @param changed Flags to indicate what changed from the previous composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed and always sets the lowest bit. The restarted Content then runs again
        // even when its inputs are equal.
        val resolvedState: Int = flags or 1
        fragment.Content(composer, updateChangedFlags(resolvedState))
    }
}
