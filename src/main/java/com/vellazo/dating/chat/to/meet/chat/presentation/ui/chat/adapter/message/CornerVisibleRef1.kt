package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

/** Lambda to check if the message corner is visible */
typealias IsCornerVisible = (MessageItem.MessageUi, Int) -> Boolean
