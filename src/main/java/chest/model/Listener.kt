/*
 * Callback with a primary and a secondary action, neither taking arguments.
 */
package chest.model

interface Listener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
