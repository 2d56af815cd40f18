/*
 * Forwards one dislike icon drawable id for each incoming reaction value, so the screen can switch
 * icons as the reaction changes.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

class DislikeIconCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            if (
                value as ReactionType? ==
                ReactionType.DISLIKE
            ) {
                R.drawable.ic_dislike_selected_62
            } else {
                R.drawable.ic_not_hot_62
            },
        )
    }
}
