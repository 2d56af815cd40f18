/*
 * Holds one compile-time constant, ZERO, inlined at each use site.
 */
package constants

import androidx.annotation.RestrictTo

@RestrictTo
object Constants {
    const val ZERO = 0
}
