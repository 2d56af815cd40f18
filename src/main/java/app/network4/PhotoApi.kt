/*
 * Retrofit POST endpoints for profile photos, each taking a JSON body: upload and delete return
 * the response as a String.
 */
package app.network4

import app.profile.api.DeletePhotoBody
import app.profile.api.SetAvatarBody
import app.profile.api.UploadPhotoBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PhotoApi {
    @POST("Data.svc/uploadphoto")
    suspend fun uploadPhoto(@Body body: UploadPhotoBody): String

    @POST("Data.svc/deletePhoto")
    suspend fun deletePhoto(@Body body: DeletePhotoBody): String

    /**
     * The Unit return type makes Retrofit discard the response body.
     */
    @POST("Data.svc/setavatar")
    suspend fun setAvatar(@Body body: SetAvatarBody)
}
