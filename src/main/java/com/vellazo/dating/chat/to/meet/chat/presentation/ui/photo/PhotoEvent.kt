/*
 * Signals the photo screen acts on: close, or close after posting a fragment result.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import android.os.Bundle

sealed class PhotoEvent {
    data class CloseScreenWithResult(val requestKey: String, val bundle: Bundle) : PhotoEvent()
    object CloseScreen : PhotoEvent()
}
