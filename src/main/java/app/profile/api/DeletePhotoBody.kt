package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Body for a photo delete request.
 * @property file Photo file to delete.
 */
data class DeletePhotoBody(
    @SerializedName("file")
    val file: String
)
