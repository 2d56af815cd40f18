package com.vellazo.dating.chat.to.meet.core.base

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.message.ErrorMessage

@Keep
@StabilityInferred(0)
abstract class BaseError(
    override val message: String? = null, @StringRes open val errorResId: Int = NO_RES_ID
) : Throwable(message) {

    /**
     * A non-empty message wins over errorResId and is paired with defaultResId; errorResId is used
     * only when the message is null or empty.
     */
    fun getErrorMessage(@StringRes defaultResId: Int = NO_RES_ID): ErrorMessage {
        return when {
            // If the error contains a message, return it
            !message.isNullOrEmpty() -> ErrorMessage(defaultResId, message)

            // If the error contains an error ID, return it
            errorResId != NO_RES_ID -> ErrorMessage(errorResId, null)

            // If no error message is present, provide a default error resource ID
            else -> ErrorMessage(defaultResId, null)
        }
    }

    companion object Companion {
        /**
         * Zero is never a valid Android resource ID, so it marks "no resource".
         */
        private const val NO_RES_ID = 0
    }
}
