/*
 * Retrofit endpoints for profiles: GET calls read another user's profile, the user's own profile
 * and the data for the edit screens, and POST calls save the profile and send a like.
 */
package app.network4

import app.profile.api.LikeBody
import app.profile.api.LikeResponse
import app.profile.api.SaveProfileBody
import app.profile.api.SaveProfileResponse
import app.profile.api.UserEditDataResponse
import app.profile.api.UserSettingsEditDataResponse
import com.vellazo.dating.chat.to.meet.profile.repository.model.GetProfileResponse
import profile.model.ProfileResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApi {
    /**
     * The id of the profile to load is sent as the id query parameter.
     */
    @GET("Data.svc/getprofile")
    suspend fun getProfile(
        @Query("id") id: String
    ): GetProfileResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null installGuid sends only
     * sourceId.
     */
    @GET("Data.svc/getmyprofile")
    suspend fun getMyProfile(
        @Query("installGuid") installGuid: String?,
        @Query("sourceId") sourceId: Int
    ): ProfileResponse

    /**
     * Takes no parameters, so whose data comes back is decided outside this call.
     */
    @GET("Data.svc/getUserSettingsEditData")
    suspend fun getUserSettingsEditData(): UserSettingsEditDataResponse

    @GET("Data.svc/getusereditdata")
    suspend fun getUserEditData(): UserEditDataResponse

    @POST("Data.svc/saveprofile")
    suspend fun saveProfile(@Body body: SaveProfileBody): SaveProfileResponse

    @POST("Data.svc/like")
    suspend fun likeProfile(@Body body: LikeBody): LikeResponse
}
