/*
 * Returns the Date given at construction on each getDate call.
 */
package chest.model

import java.util.Date

class FixedDateProvider(private val time: Date): DateProvider {
    override fun getDate(): Date {
        return time
    }
}
