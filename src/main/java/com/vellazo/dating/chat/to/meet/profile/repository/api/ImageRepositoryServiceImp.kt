/*
 * Adapts PhotoApi to SettingsStore: each override wraps its one string argument in a request body
 * and sends it to a single photo endpoint.
 */
package com.vellazo.dating.chat.to.meet.profile.repository.api

import com.vellazo.dating.chat.to.meet.profile.common.ProfileError
import app.network4.PhotoApi
import profile3.SettingsStore
import app.profile.api.DeletePhotoBody
import app.profile.api.SetAvatarBody
import app.profile.api.UploadPhotoBody

class ImageRepositoryServiceImp(private val service: PhotoApi) : SettingsStore {

    override suspend fun getSetting(imageBase64: String): String {

        val result = service.uploadPhoto(UploadPhotoBody(imageBase64))
        // The response may come back wrapped in quotes
        val normalized = result.trim('"')

        // After trimming, a reply of "error" with or without quotes becomes ProfileError.Unknown;
        // any other text is returned.
        if (normalized == "error") {
            throw ProfileError.Unknown(null)
        }

        return normalized
    }

    /**
     * Sends the token to the photo deletion call.
     */
    override suspend fun putSetting(accessToken: String) {
        service.deletePhoto(
            DeletePhotoBody(accessToken)
        )
    }

    /**
     * Sends the token to the avatar call.
     */
    override suspend fun deleteSetting(accessToken: String) {
        service.setAvatar(
            SetAvatarBody(accessToken)
        )
    }
}
