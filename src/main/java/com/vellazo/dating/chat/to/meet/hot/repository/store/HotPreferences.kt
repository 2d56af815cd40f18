/*
 * Exposes the hot limit expiry time, in milliseconds, as a nullable flow.
 */
package com.vellazo.dating.chat.to.meet.hot.repository.store

import kotlinx.coroutines.flow.Flow

interface HotPreferences {
    val hotLimitExpiredTimeMillisAsFlow: Flow<Long?>
}
