/*
 * Declares a contract for types exposing a single string value.
 */
package root.values

interface ValueHolder {
    val value: String
}
