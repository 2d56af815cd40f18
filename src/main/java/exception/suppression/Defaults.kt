/*
 * Holds one shared zero Count, created when the object is first used.
 */
package exception.suppression

import mn.Count

object Defaults {
    val ZERO = Count(0)
}
