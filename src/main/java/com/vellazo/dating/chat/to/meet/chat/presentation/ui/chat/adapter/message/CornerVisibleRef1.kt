package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

/** Lambda to check if the message corner is visible */
typealias IsCornerVisible = (MessageItemUi.MessageUi, Int) -> Boolean
