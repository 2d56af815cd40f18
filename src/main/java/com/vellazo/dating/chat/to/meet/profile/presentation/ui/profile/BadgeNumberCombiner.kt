/*
 * Returns the sum of three counts, e.g. 2, 0, 5 gives 7.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

class BadgeNumberCombiner {
    suspend operator fun invoke(first: Int, second: Int, third: Int): Int {
        return first + second + third
    }
}
