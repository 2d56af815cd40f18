/*
 * Holds the ids in an immutable set that update swaps atomically, so adding an id already present
 * or removing an absent one leaves an equal set and the StateFlow emits nothing.
 */
package app.selection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SelectionStoreImpl : SelectionStore {
    private val _selected = MutableStateFlow<Set<String>>(emptySet())
    override val selected: StateFlow<Set<String>> = _selected.asStateFlow()

    override fun add(photoId: String) {
        _selected.update { it + photoId }
    }

    override fun remove(photoId: String) {
        _selected.update { it - photoId }
    }
}
