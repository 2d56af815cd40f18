/*
 * Passes the HotPreferences expiry flow straight through; the property is set once at
 * construction, so every reader gets the same Flow.
 */
package app.hot

import com.vellazo.dating.chat.to.meet.hot.repository.store.HotPreferences
import kotlinx.coroutines.flow.Flow

class HotLimitProviderImpl(private val hotPreferences: HotPreferences) : HotLimitProvider {

    override val hotLimitExpiredTimeMillisAsFlow: Flow<Long?> =
        hotPreferences.hotLimitExpiredTimeMillisAsFlow
}
