package com.vellazo.dating.chat.to.meet.chat.repository.api.model

import androidx.annotation.Keep

/**
 * Enum representing the different states a chat message can be in.
 */
@Keep
enum class ChatMessageState {
  NORMAL,
  IN_PROGRESS,
  ERROR
}
