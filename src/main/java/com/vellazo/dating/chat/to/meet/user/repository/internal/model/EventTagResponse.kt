package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import f7.b_2

@Keep
internal enum class EventTagResponse {
    @b_2("visit") VISIT,
    @b_2("like") LIKE,
    @b_2("message") MESSAGE
}
