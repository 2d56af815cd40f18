/*
 * Enum of four relationship goals; @Keep preserves the constant names through code shrinking.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.model

import androidx.annotation.Keep

@Keep
enum class Purpose {
    CASUAL_DATING,
    ONE_NIGHT_STAND,
    REGULAR_SEX,
    SERIOUS_RELATIONSHIP
}
