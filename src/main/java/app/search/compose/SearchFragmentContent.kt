/*
 * Composable callback that calls SearchFragment.Content again, passing the stored index with its
 * lowest bit set, so 4 becomes 5 and 5 stays 5.
 */
package app.search.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchFragment

class SearchFragmentContent(
    @JvmField val owner: SearchFragment,
    @JvmField val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        owner.Content(composer, RecomposeScopeImplKt.a(index or 1))
    }
}
