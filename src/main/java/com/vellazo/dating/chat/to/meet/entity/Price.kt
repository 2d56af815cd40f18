/*
 * Immutable value pairing an id string with an integer amount.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class Price(val id: String, val amount: Int)
