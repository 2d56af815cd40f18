/*
 * Error types for user operations, thrown as Throwable subclasses whose message defaults to null.
 */
package com.vellazo.dating.chat.to.meet.entity

abstract class UserError(message: String?) : Throwable(message) {
    data class InsufficientBalance(override val message: String? = null) :
        UserError(message)

    data class Unknown(override val message: String? = null) : UserError(message)
}
