/*
 * Contract that builds a Uri from a public id and a photo id.
 */
package app.feature

import android.net.Uri

interface PhotoUriBuilder {
    fun buildPhotoUri(publicId: String, photoId: String): Uri
}
