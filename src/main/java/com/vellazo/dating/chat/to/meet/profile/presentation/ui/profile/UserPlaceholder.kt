/*
 * Picks a placeholder drawable from a user's gender.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.User

suspend fun User?.userPlaceholder(): Int {
    // Only MALE gets the male icon. A null user, a null profile or any other gender gets the
    // female one.
    return when (this?.profile?.gender) {
        Gender.MALE -> R.drawable.ic_profile_placeholder_male
        else -> R.drawable.ic_profile_placeholder_female
    }
}
