/*
 * Maps an error to a user-facing message, letting BaseError pick its own text and falling back to
 * the given resource otherwise.
 */
package app.util

import androidx.annotation.StringRes
import app.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError
import java.net.UnknownHostException

/**
 * Unknown-host errors always show the connection message and ignore defaultMessageId.
 */
fun Throwable.toErrorMessage(@StringRes defaultMessageId: Int) = when (this) {
    is UnknownHostException -> ErrorMessage(R.string.could_not_connect_server)
    is BaseError -> getErrorMessage(defaultMessageId)
    else -> ErrorMessage(defaultMessageId)
}

/**
 * The extension compiles to the same static signature, so this distinct JVM name keeps the two
 * functions from clashing.
 */
@JvmName("toErrorMessageOf")
fun toErrorMessage(error: Throwable, @StringRes defaultMessageId: Int) = error.toErrorMessage(defaultMessageId)
