/*
 * Composable callback that draws SearchContainer with the stored state, event callback and
 * grid-scrolled flag. mask0 goes through or 1, so 2 becomes 3, while index is passed on unchanged
 * as the last argument.
 */
package app.search.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchContainer
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

class SearchScreenFlagLambda(
    @JvmField val searchState: SearchState,
    @JvmField val onEvent: (SearchEvent) -> Unit,
    @JvmField val isGridScrolled: Boolean,
    @JvmField val mask0: Int,
    @JvmField val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SearchContainer(
            searchState,
            onEvent,
            isGridScrolled,
            composer,
            RecomposeScopeImplKt.a(mask0 or 1),
            index
        )
    }
}
