/*
 * Retrofit call that loads a page of user profiles filtered by gender, online status, location
 * flags, age range and distance.
 */
package app.search.api

import profile.model.ProfileResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface UserSearchApi {

    /**
     * count and offset page the results, and the Boolean parameters are sent as true or false
     * query values.
     */
    @GET("Data.svc/getusers")
    suspend fun getUsers(
        @Query("men") isMen: Boolean,
        @Query("women") isWomen: Boolean,
        @Query("online") isOnline: Boolean,
        @Query("zip") isZip: Boolean,
        @Query("country") isCountry: Boolean,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("distance") distanceKm: Long,
        @Query("count") count: Int,
        @Query("offset") offset: Long
    ): List<ProfileResponse>
}
