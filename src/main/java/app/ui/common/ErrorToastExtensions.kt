package app.ui.common

import androidx.fragment.app.Fragment
import app.message.ErrorMessage
import com.vellazo.dating.chat.to.meet.R

/** An error with no message of its own shows the generic "something went wrong" toast. */
@JvmName("showErrorToastOrGeneric")
fun Fragment.showErrorToast(errorMessage: ErrorMessage?) {
    showErrorToast(errorMessage ?: ErrorMessage(R.string.something_went_wrong))
}
