/*
 * Pairs a photo url, which may be null, with its click callback.
 */
package ui.photos.adapter

data class PhotoItem(
    val url: String?,
    val onItemClicked: () -> Unit
)
