package loadmore

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.loadmoreprofiles.LoadMoreProfilesUpdateImpl

/**
 * A fun interface, so a lambda can serve as the factory.
 */
fun interface LoadMoreProfilesUpdateFactory {
    fun create(coroutineScope: CloseableCoroutineScope): LoadMoreProfilesUpdateImpl
}
