package com.vellazo.dating.chat.to.meet.entity

/**
 * How the "confirm your email" banner is shown: the plain prompt, or the "get free coins" offer
 * with the coin icon.
 */
enum class ConfirmEmailStyle {
    DEFAULT,
    COINS,
}
