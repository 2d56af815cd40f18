/*
 * Uses MessageViewHolder unchanged and only renames the message and time views in its constructor,
 * so text rows bind the same way.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class TextMessageViewHolder(
    itemView: ConstraintLayout,
    statusIcon: ImageView?,
    messageText: TextView,
    timeText: TextView,
    isCornerVisible: IsCornerVisible,
): MessageViewHolder(itemView, statusIcon, messageText, timeText, isCornerVisible)
