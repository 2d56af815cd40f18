/*
 * Declares a contract for any type that exposes a single integer number.
 */
package numbers

interface NumberProvider {
    val number: Int
}
