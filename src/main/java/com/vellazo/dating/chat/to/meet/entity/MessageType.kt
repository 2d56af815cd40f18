/*
 * Maps chat message kinds to string codes and prices, and a kind without an explicit price costs
 * 0.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class MessageType(val code: String, val price: Int = 0) {
    TEXT("0", 50),
    PHOTO("1"),
    PHOTO_PRIVATE("2"),
    GIFT("100", 5),
    GIFT_PREMIUM("101", 10),
    BASE_START("105");

    companion object {
        /**
         * Scans values() in order and returns null for an unknown code; for example, "100" gives
         * GIFT and "3" gives null.
         */
        fun findByCode(code: String): MessageType? {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return null
        }
    }
}
