/*
 * Per-user numeric counters for balance, bonus, likes, messages and visitors, each defaulting to
 * zero.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
data class Counter(
    val balance: Long = 0,
    val bonus: Long = 0,
    val iLikeCount: Long = 0,
    val likedCount: Long = 0,
    val likedYouMatchedCount: Long = 0,
    val messageCount: Long = 0,
    val visitorCount: Long = 0
)
