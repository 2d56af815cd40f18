/*
 * Passes its views and click callback unchanged to GiftMessageViewHolder and adds no behaviour of
 * its own, so photo messages bind exactly as that parent does. The read status icon may be null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class PhotoMessageViewHolder(
    itemView: ConstraintLayout,
    photoView: ImageView,
    readStatusIcon: ImageView?,
    timeView: TextView,
    isCornerVisible: IsCornerVisible,
    onItemClicked: (MessageItem.MessageUi) -> Unit,
): GiftMessageViewHolder(
    itemView = itemView,
    photoView = photoView,
    readStatusIcon = readStatusIcon,
    timeView = timeView,
    isCornerVisible = isCornerVisible,
    onItemClicked = onItemClicked,
)
