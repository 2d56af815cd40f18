package app.dialog

import androidx.fragment.app.Fragment

/**
 * Hands an event to whoever listens for it: the parent fragment if it implements [T], else the
 * activity; nobody else is told.
 */
inline fun <reified T> Fragment.notifyBusEvent(block: T.() -> Unit) {
    (parentFragment as? T ?: activity as? T)?.block()
}
