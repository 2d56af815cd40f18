package repository.model

import f7.b_2

/**
 * Neither field is nullable, but the events list may still be empty.
 */
data class EventsResponse(
    @b_2("counters")
    val counter: CounterResponse,
    @b_2("lst")
    val events: List<EventResponse>,
)
