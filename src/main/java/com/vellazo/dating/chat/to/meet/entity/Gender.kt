/*
 * Pairs each gender with two string resource ids: a plural title and a "me looking for" phrase.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep
import com.vellazo.dating.chat.to.meet.R

@Keep
enum class Gender(val lookingForTitle: Int, val meLookingForTitle: Int) {
    MALE(R.string.men, R.string.me_looking_for_man),
    FEMALE(R.string.women, R.string.me_looking_for_woman)
}
