package app.util

import androidx.annotation.StringRes
import app.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseError
import java.net.UnknownHostException

/**
 * Unknown-host errors always show the connection message and ignore generalErrorResId.
 */
fun Throwable.toErrorMessage(@StringRes generalErrorResId: Int) = when (this) {
    is UnknownHostException -> ErrorMessage(R.string.could_not_connect_server)
    is BaseError -> getErrorMessage(generalErrorResId)
    else -> ErrorMessage(generalErrorResId)
}

@JvmName("toErrorMessageOf")
fun toErrorMessage(throwable: Throwable, @StringRes generalErrorResId: Int) = throwable.toErrorMessage(generalErrorResId)
