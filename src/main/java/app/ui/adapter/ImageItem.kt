/*
 * Row model for ImageAdapter: the image uri and the action run when its delete button is tapped.
 */
package app.ui.adapter

import android.net.Uri

data class ImageItem(
    val uri: Uri,
    val onDeleteClicked: () -> Unit
)
