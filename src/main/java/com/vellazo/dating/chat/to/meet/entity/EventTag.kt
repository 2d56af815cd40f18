/*
 * Event kinds; MESSAGE events trigger pulled-message deletion.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class EventTag {
    VISIT,
    LIKE,
    MESSAGE
}
