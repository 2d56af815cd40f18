/*
 * Gives each paid action a numeric code and a price: CHAT_EXTEND costs 50 and the other two cost
 * 5.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class PaidActionType(val code: Int, val price: Int) {
    UNBLOCK_LIKED_ME_PROFILE(201, 5),
    UNBLOCK_PHOTO(202, 5),
    CHAT_EXTEND(102, 50)
}
