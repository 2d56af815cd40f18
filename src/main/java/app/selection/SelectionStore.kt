/*
 * Contract for the set of selected photo ids, observed as a StateFlow.
 */
package app.selection

import kotlinx.coroutines.flow.StateFlow

interface SelectionStore {
    val selected: StateFlow<Set<String>>
    fun add(photoId: String)
    fun remove(photoId: String)
}
