package app.messages

import app.state.DataSource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.Date
import lastseen.LastSeenRepository

class PulledMessagesSourceImpl(
    val pulledMessageRepository: LastSeenRepository,
    val configManager: DataSource2) : PulledMessagesSource {


    /**
     * The config flag is read once per call, so a flow already returned never switches when the
     * config changes.
     */
    override fun invoke(publicId: String): Flow<Date?> {

        // Emits a single null when last-seen tracking is switched off in the config
        return if (configManager.getScope().isLastSeenEnabled)  pulledMessageRepository.observeLastSeen(publicId) else  flowOf(null)

    }
}
