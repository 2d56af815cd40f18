/*
 * Contract for a value that pairs an integer count with an optional label.
 */
package contract

interface CountLabel {
    val count: Int
    val label: String?
}
