/*
 * Events the gift tab emits; GiftSelected carries the tapped gift, which may be null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab

import com.vellazo.dating.chat.to.meet.chat.repository.api.model.GiftType

sealed interface GiftTabEvent {

    class GiftSelected(
        val gift: GiftType? = null
    ) : GiftTabEvent
}
