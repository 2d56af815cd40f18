/*
 * Functional interface that creates a LoadMoreProfilesUpdateImpl from the coroutine scope passed
 * in.
 */
package loadmore

import kotlinx.coroutines.CoroutineScope
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl

fun interface LoadMoreProfilesUpdateFactory {
    fun create(coroutineScope: CoroutineScope): LoadMoreProfilesUpdateImpl
}
