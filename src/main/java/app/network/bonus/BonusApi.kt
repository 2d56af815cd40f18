/*
 * Declares Retrofit suspend endpoints for the server UTC timestamp, saving a bonus amount for an
 * aid, events, paid actions and the bonus balance counter. Each call suspends until the response
 * is converted to its declared return type.
 */
package app.network.bonus

import com.vellazo.dating.chat.to.meet.user.repository.internal.model.PaidActionResponse
import com.vellazo.dating.chat.to.meet.user.repository.internal.model.SaveBonusResponse
import repository.model.EventsResponse
import repository.model.GetBonusBalanceResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BonusApi {
    @GET("/api.svc/TimestampUtc")
    suspend fun getTimestampUtc(): Long

    @GET("/Data.svc/saveBonuses")
    suspend fun saveBonuses(
        @Query("aid") aid: String,
        @Query("bns") bonus: Int
    ): SaveBonusResponse

    @GET("/Data.svc/getEvents")
    suspend fun getEvents(): EventsResponse

    @POST("/Data.svc/paidAction")
    suspend fun paidAction(
        @Query("actionId") actionId: Int
    ): PaidActionResponse

    /**
     * The counter name is fixed in the path's query string, so callers pass no arguments.
     */
    @POST("/Data.svc/getCounters?counters=BonusBalance_Balance")
    suspend fun getCounters(): GetBonusBalanceResponse
}
