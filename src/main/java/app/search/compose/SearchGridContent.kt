/*
 * Feeds the profile list of a SearchState into a lazy grid. invoke builds key, span, content type
 * and item content helpers that all capture the same profiles list. It then passes them with the
 * size of that list to one LazyGridScope call, so a given cell index refers to the same profile in
 * every helper.
 */
package app.search.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.SearchEvent
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.`SearchScreenKt$Content$lambda$24$lambda$23$lambda$20$lambda$19$$inlined$items$default$1` as DefaultContentType
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.`SearchScreenKt$Content$lambda$24$lambda$23$lambda$20$lambda$19$$inlined$items$default$2` as ItemKey
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.`SearchScreenKt$Content$lambda$24$lambda$23$lambda$20$lambda$19$$inlined$items$default$3` as ItemSpan
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.`SearchScreenKt$Content$lambda$24$lambda$23$lambda$20$lambda$19$$inlined$items$default$4` as ItemContentType
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.`SearchScreenKt$Content$lambda$24$lambda$23$lambda$20$lambda$19$$inlined$items$default$5` as ItemContent
import app.chatui.ResultMapper

/** Adds one grid cell per profile of the search state. */
class SearchGridContent(
    @JvmField val searchState: SearchState,
    @JvmField val gridScrolled: Boolean,
    @JvmField val onEvent: (SearchEvent) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Read once, so the count and every helper below use one list; with no profiles the count
        // passed on is 0.
        val items = searchState.profiles
        val keyMapper = ResultMapper(1)
        val span = ProfileGridSpan()
        val contentType = DefaultContentType.e
        val size = items.size
        val key = ItemKey(items, keyMapper)
        val itemSpan = ItemSpan(span, items)
        val itemContentType = ItemContentType(items, contentType)
        // The content helper also captures onEvent and gridScrolled, so each cell reports its
        // events through the caller's callback.
        val content = ItemContent(items, onEvent, gridScrolled)
        // The arguments go in the order count, key, span, content type and content, and the
        // content is wrapped in a ComposableLambdaImpl with true as its third argument.
        scope.b(
            size,
            key,
            itemSpan,
            itemContentType,
            ComposableLambdaImpl(699646206, content, true),
        )
    }
}
