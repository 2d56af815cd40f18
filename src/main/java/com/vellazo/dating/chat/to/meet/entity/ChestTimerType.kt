/*
 * Chest timer kinds with their countdown lengths: 30 or 240 minutes.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class ChestTimerType(val durationInMinutes: Long) {
    INITIAL(30),
    DEFAULT(240)
}
