/*
 * Emits true for counts above zero; zero or negative gives false.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Int>.positiveFlow(): Flow<Boolean> =
    map { it > 0 }
