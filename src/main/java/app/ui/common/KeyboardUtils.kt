package app.ui.common

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Shows and hides the soft keyboard. Each call does nothing when the input method service is not
 * available.
 */
object KeyboardUtils {

    /** Focuses the view and asks the input method to show the keyboard for it. */
    fun showKeyboard(view: View) {
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the fragment's window; nothing happens while it has no view. */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let(::hideKeyboard)
    }

    fun hide(view: View) = hideKeyboard(view)
}

fun View.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

@JvmName("hideKeyboardOf")
fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

fun hideKeyboard(fragment: Fragment) = KeyboardUtils.hideKeyboard(fragment)

/** Focuses the view and shows the keyboard for it. */
fun View.focus() = KeyboardUtils.showKeyboard(this)

/** Focuses an input field on screen start and shows the keyboard for it. */
fun View.setupKeyboard() = KeyboardUtils.showKeyboard(this)

/** Shows the keyboard for [view] unless it already has the focus (and so the keyboard). */
fun showKeyboardIfMissed(view: View) {
    if (!view.hasFocus()) KeyboardUtils.showKeyboard(view)
}
