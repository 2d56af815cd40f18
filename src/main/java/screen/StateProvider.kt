/*
 * Exposes a boolean state as a StateFlow, which always holds a current value.
 */
package screen

import kotlinx.coroutines.flow.StateFlow

interface StateProvider {
    fun stateFlow(): StateFlow<Boolean>
}
