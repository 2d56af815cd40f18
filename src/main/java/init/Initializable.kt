/*
 * Contract for objects that expose an argument-free initialize step.
 */
package init

interface Initializable {
    fun initialize()
}
