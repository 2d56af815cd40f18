/*
 * Forwards one like icon drawable id for each incoming reaction value, with the same mapping as
 * LikeIconCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

class LikeIconAltCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            if (
                value as ReactionType? == ReactionType.LIKE
            ) {
                R.drawable.ic_like_selected_62
            } else {
                R.drawable.ic_like_62
            },
        )
    }
}
