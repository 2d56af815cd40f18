/*
 * Keeps each chat's last read time in an in-memory StateFlow map, so saving a time reaches every
 * reader of that chat's id.
 */
package app.chat.data

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class PulledMessagesLocalDataSourceImpl : ReadTimeSource {
    private val readTimes = MutableStateFlow(emptyMap<String, Date>())

    override fun saveReadTime(chatId: String, readTime: Date) {
        readTimes.update { current ->
            current.toMutableMap().apply {
                put(chatId, readTime)
            }.toMap()
        }
    }

    override fun getChatReadTime(publicId: String): Flow<Date?> {
        // Emits null until a time is saved for this id, and re-emits whenever any chat's time
        // changes.
        return readTimes.map { times -> times[publicId] }
    }
}
