/*
 * Retrofit interface for four GET endpoints under Data.svc. Each is a suspending call that takes
 * no parameters and returns a list of ProfileResponse.
 */
package likes

import profile.model.ProfileResponse
import retrofit2.http.GET

interface LikesApi {
    @GET("Data.svc/getliked")
    suspend fun getLikedProfiles(): List<ProfileResponse>

    @GET("Data.svc/getilike")
    suspend fun getProfilesILike(): List<ProfileResponse>

    @GET("Data.svc/getlikedmatched")
    suspend fun getLikedMatchedProfiles(): List<ProfileResponse>

    @GET("Data.svc/getvisitors")
    suspend fun getVisitors(): List<ProfileResponse>
}
