package com.vellazo.dating.chat.to.meet.authorization.domain.model

/**
 * The social provider whose token signs the user in.
 */
enum class SignInType {
    GOOGLE,
    FACEBOOK,
}
