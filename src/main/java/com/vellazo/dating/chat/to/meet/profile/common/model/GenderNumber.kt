package com.vellazo.dating.chat.to.meet.profile.common.model

import androidx.annotation.Keep
import f7.b_2

/**
 * Same constants as GenderText; only the b_2 strings differ, digits here.
 */
@Keep
enum class GenderNumber {
    @b_2("1")
    MALE,

    @b_2("2")
    FEMALE
}
