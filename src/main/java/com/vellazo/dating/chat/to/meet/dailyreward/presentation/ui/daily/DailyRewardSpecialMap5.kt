package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits the negation of the captured flag for every upstream value; the value itself is ignored.
internal fun Flow<Boolean>.negatedFlow(flag: Boolean): Flow<Boolean> =
    map { !flag }
