package app.storage

import com.vellazo.dating.chat.to.meet.entity.ReactionType

class SelectionState {
    /**
     * Linked collections keep insertion order; seen ignores duplicate entries. entries holds the
     * reaction set on each userId, seen the publicIds already shown.
     */
    val entries = linkedMapOf<String, ReactionType>()
    val seen = linkedSetOf<String>()
}
