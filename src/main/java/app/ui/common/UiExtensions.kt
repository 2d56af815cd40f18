/*
 * Helpers for views and fragments: dp-to-pixel conversion, debounced clicks, shimmer toggling, and
 * long toasts from a string resource or an ErrorMessage.
 */
package app.ui.common

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.message.ErrorMessage
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Ref

fun Fragment.dpToPx(dp: Int): Int {
    // The result is truncated toward zero. Example: 10 dp at density 2.625 gives 26.25, which
    // becomes 26 px.
    return (dp * resources.displayMetrics.density).toInt()
}

fun View.setDebouncedClickListener(callback: (View) -> Unit) {
    // Each call creates a new time holder, so every view debounces separately, and setting the
    // listener again starts with a fresh holder.
    val lastClickTime = Ref.LongRef()
    setOnClickListener(
        DebouncedClickListener(
            lastClickTime = lastClickTime,
            callback = callback
        )
    )
}

fun ShimmerFrameLayout.setShimmerRunning(isRunning: Boolean) {
    if (isRunning) startShimmer()
    else stopShimmer()
}

fun Fragment.showToast(@StringRes messageRes: Int) {
    val message: String = getString(messageRes)
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showErrorToast(errorMessage: ErrorMessage) {
    val text: String? = errorMessage.message
    // The error's own text wins. A null or empty message falls back to its resource id.
    val message: String = if (text.isNullOrEmpty()) {
        getString(errorMessage.resId)
    } else {
        text
    }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
