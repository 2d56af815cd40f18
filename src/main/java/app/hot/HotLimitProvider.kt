/*
 * Exposes the hot-limit expiry time in milliseconds as a nullable Flow.
 */
package app.hot

import kotlinx.coroutines.flow.Flow

interface HotLimitProvider {

    val hotLimitExpiredTimeMillisAsFlow: Flow<Long?>
}
