/*
 * Sealed social sign-in errors: UserCollision carries the conflicting Firebase AuthCredential, and
 * Unknown is one shared instance.
 */
package com.vellazo.dating.chat.to.meet.authorization.domain.model

import com.google.firebase.auth.AuthCredential

sealed class SocialAuthError : Throwable() {
    data class UserCollision(val credential: AuthCredential) : SocialAuthError()

    object Unknown : SocialAuthError()
}
