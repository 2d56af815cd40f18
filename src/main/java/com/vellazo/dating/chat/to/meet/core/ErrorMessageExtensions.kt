package com.vellazo.dating.chat.to.meet.core

import android.content.Context
import android.widget.Toast
import app.message.ErrorMessage

// Shows the error as a long toast.
fun Context.showErrorMessage(errorMessage: ErrorMessage) {
    val text: String? = errorMessage.message
    // The message text wins; resId is used only when the text is null or empty.
    val message: String = if (text.isNullOrEmpty()) getString(errorMessage.resId) else text
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
