/*
 * Holds an image identified by an id, with an optional Uri.
 */
package chat.image

import android.net.Uri

data class ImageModel(
    val id: String,
    val url: Uri? = null,
)
