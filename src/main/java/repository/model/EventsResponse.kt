/*
 * Pairs the counters object with the event list that Gson reads from lst.
 */
package repository.model

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("counters")
    val counter: CounterResponse,
    @SerializedName("lst")
    val events: List<EventResponse>,
)
