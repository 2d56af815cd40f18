/*
 * Fills a lazy list scope with rate items, each rendered by RateItemContent from the shared state
 * and callback.
 */
package app.rate.di

import androidx.compose.foundation.lazy.LazyListScope
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateItemContent

class RateListLazyRowBuilder(
    private val state: RateStateUi,
    private val onEvent: (RateEvent) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Always five items, indices 0 to 4.
     */
    override fun invoke(scope: LazyListScope) = scope.items(5) {
        RateItemContent(state, onEvent)(this, it)
    }
}
