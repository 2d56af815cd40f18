package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps [ReactionType] emissions to drawable resource IDs.
 *
 * @property collector The downstream flow collector.
 */
internal class LikeIconCollector(private val collector: FlowCollector<Int>) : FlowCollector<ReactionType> {
    override suspend fun emit(value: ReactionType) {
        // Only LIKE selects the filled icon. Every other reaction type, including any added later,
        // shows the unselected icon.
        val icon = if (value == ReactionType.LIKE) R.drawable.ic_like_selected_62 else R.drawable.ic_like_62
        collector.emit(icon)
    }
}
