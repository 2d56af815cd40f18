/*
 * Contract that maps a public id to a stream of nullable dates, called like a function.
 */
package app.messages

import kotlinx.coroutines.flow.Flow
import java.util.Date

interface PulledMessagesSource {

    operator  fun invoke(publicId: String) : Flow<Date?>
}
