/*
 * Pairs a Flow of ToastMessage values with a method that posts text.
 */
package app.domain.contracts

import kotlinx.coroutines.flow.Flow

interface ToastChannel {
    val toasts: Flow<ToastMessage>

    fun showToast(message: String)
}
