/*
 * Base error type for the hot feature, whose Unknown case carries an optional message.
 */
package com.vellazo.dating.chat.to.meet.hot.common

sealed class HotError(message: String?) : Throwable(message) {
    data class Unknown(
        override val message: String? = null
    ) : HotError(message)
}
