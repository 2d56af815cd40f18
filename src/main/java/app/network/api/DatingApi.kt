/*
 * Declares the Retrofit suspend endpoints under data.svc: a GET that asks for a page of
 * HotResponse entries filtered by gender, age range and distance, and a POST that sends one
 * BrivoFenBody.
 */
package app.network.api

import brivofen.BrivoFenBody
import brivofen.BrivoFenResponse
import brivofen.HotResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DatingApi {

    /**
     * Every argument goes out as a query parameter of the same request.
     */
    @GET("data.svc/matchOrNot")
    suspend fun getMatchOrNot(
        @Query("men") isMen: Boolean,
        @Query("women") isWomen: Boolean,
        @Query("minAge") minAge: Int,
        @Query("maxAge") maxAge: Int,
        @Query("distance") distanceKm: Long,
        @Query("count") count: Int,
        @Query("offset") offset: Long,
    ): List<HotResponse>

    @POST("data.svc/brivofen")
    suspend fun postBrivoFen(@Body body: BrivoFenBody): BrivoFenResponse
}
