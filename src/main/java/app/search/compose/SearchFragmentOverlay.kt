/*
 * Composable callback that calls the fragment's observeActionsEffect with the stored index forced
 * odd by or 1, so 2 becomes 3 and 3 stays 3.
 */
package app.search.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment

class SearchFragmentOverlay(
    @JvmField val owner: SearchFragment,
    @JvmField val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        owner.observeActionsEffect(composer, RecomposeScopeImplKt.a(index or 1))
    }
}
