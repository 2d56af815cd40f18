/*
 * A photo message holder that adds nothing to BaseMessageViewHolder. It takes its views and
 * callbacks as separate arguments rather than a binding and passes them through unchanged, so all
 * binding, image loading and payload handling come from the base class.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.domain.contracts.ProfileTextBuilder

@SuppressLint("ClickableViewAccessibility")
class PhotoMessageViewHolder2(
    itemView: ConstraintLayout,
    photoView: ImageView,
    readStatusIcon: ImageView?,
    timeView: TextView,
    imageManager: ProfileTextBuilder,
    isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
    onItemClicked: (MessageItem.MessageUi) -> Unit
) : BaseMessageViewHolder(itemView,
    photoView,
    readStatusIcon,
    timeView,
    imageManager,
    isCornerVisible,
    onItemClicked)
