/*
 * Maps true to the daily_reward string resource and false to null, per emission.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.vellazo.dating.chat.to.meet.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean>.titleResIdFlow(): Flow<Int?> =
    map { if (it) R.string.daily_reward else null }
