package app.core

import android.net.Uri

/** Utility for encoding images into base64 strings. */
interface ImageEncoder {
    /**
     * The result is a data URI string, not bare base64.
     */
    fun encodeImage(uri: Uri): String
}
