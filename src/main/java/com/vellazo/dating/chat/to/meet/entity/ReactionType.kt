/*
 * Defines three reaction values, and @Keep stops shrinking from removing or renaming them.
 */
package com.vellazo.dating.chat.to.meet.entity

import androidx.annotation.Keep

@Keep
enum class ReactionType {
    LIKE, DISLIKE, NOTHING
}
