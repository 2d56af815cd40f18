package com.vellazo.dating.chat.to.meet.authorization.repository.model

import androidx.annotation.Keep
import f7.b_2

/**
 * Kept from shrinking so these constants stay available by name.
 */
@Keep
enum class GenderResponse {
    @b_2("male")
    MALE,

    @b_2("female")
    FEMALE
}
