/*
 * Passes its container, the read-status image view, the message and time text views and the
 * corner-visibility callback unchanged to MessageViewHolder2. Here readStatusIcon is non-null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TextMessageViewHolder2(itemView: ConstraintLayout,
                             readStatusIcon: ImageView,
                             messageText: TextView,
                             timeText: TextView,
                             isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean) :
    MessageViewHolder2(itemView, readStatusIcon, messageText, timeText, isCornerVisible)
