package app.storage

class SelectionState {
    /**
     * Linked collections keep insertion order; seen ignores duplicate entries.
     */
    val entries = linkedMapOf<Any, Any>()
    val seen = linkedSetOf<Any>()
}
