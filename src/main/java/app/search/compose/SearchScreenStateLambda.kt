/*
 * Composable callback that draws ErrorScreen for the stored state and event callback, handing over
 * mask0 or 1, so 4 arrives as 5 and odd values pass unchanged.
 */
package app.search.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.ErrorScreen
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent

class SearchScreenStateLambda(
    @JvmField val searchState: SearchState,
    @JvmField val onEvent: (SearchEvent) -> Unit,
    @JvmField val mask0: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ErrorScreen(
            searchState,
            onEvent,
            composer,
            RecomposeScopeImplKt.a(mask0 or 1)
        )
    }
}
