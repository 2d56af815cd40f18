/*
 * Maps each emitted config to an icon: the play drawable when enableAndroidNewReward is true,
 * otherwise null, recomputed on every emission.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.vellazo.dating.chat.to.meet.R
import chest.model.CustomConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<CustomConfig>.rewardIconFlow(): Flow<Int?> =
    map { config ->
        if (config.enableAndroidNewReward) {
            R.drawable.ic_youtube_play
        } else {
            null
        }
    }
