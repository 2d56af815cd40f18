/*
 * Supplies the same Date on every call, whatever the time.
 */
package chest.model

import java.util.Date

class ConstantDateProvider(
    private val time: Date
): DateProvider {
    override fun getDate(): Date {
        return time
    }
}
