/*
 * Sealed error hierarchy for authorization failures; three fixed cases carry no message, while
 * Unknown may pass an optional message to Throwable.
 */
package com.vellazo.dating.chat.to.meet.authorization.common

sealed class AuthorizationError(override val message: String?) : Throwable(message) {
    object EmailNotRegistered : AuthorizationError(message = null)
    object EmailAlreadyRegistered : AuthorizationError(message = null)
    object InvalidLoginPassword : AuthorizationError(message = null)
    data class Unknown(override val message: String? = null) : AuthorizationError(message)
}
