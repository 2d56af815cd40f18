package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import f7.b_2

@Keep
enum class GenderText {
    @b_2("Male")
    MALE,

    @b_2("Female")
    FEMALE
}
