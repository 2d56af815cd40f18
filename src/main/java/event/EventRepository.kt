package event

import chest.model.Events

/**
 * The server's event counters (EventRepositoryImpl).
 */
interface EventRepository {
    suspend fun updateEventStat(): Result<Events>
}
