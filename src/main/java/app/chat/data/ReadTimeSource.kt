/*
 * Stores per-chat read times and exposes each one as a Flow.
 */
package app.chat.data

import java.util.Date
import kotlinx.coroutines.flow.Flow

internal interface ReadTimeSource {
    fun saveReadTime(chatId: String, readTime: Date)
    fun getChatReadTime(publicId: String): Flow<Date?>
}
