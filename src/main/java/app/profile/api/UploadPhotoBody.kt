package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * Body for a photo upload request.
 * @property file Data of photo to upload to profile.
 */
data class UploadPhotoBody(
    @SerializedName("file")
    val file: String
)
