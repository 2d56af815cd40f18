/*
 * Sealed error hierarchy for profile failures; Unknown carries an optional message.
 */
package com.vellazo.dating.chat.to.meet.profile.common

sealed class ProfileError(message: String?) : Throwable(message) {
    data class Unknown(override val message: String? = null) : ProfileError(message)
}
