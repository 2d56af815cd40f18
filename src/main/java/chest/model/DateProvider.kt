/*
 * Single-method interface for getting a Date, so a lambda can implement it.
 */
package chest.model

import java.util.Date

fun interface DateProvider {
    fun getDate(): Date
}
