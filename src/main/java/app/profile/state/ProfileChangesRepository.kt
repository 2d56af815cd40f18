/*
 * Contract for a shared selection state. Callers record seen public ids and per-user reactions,
 * and observe every change through a state flow of wrapped snapshots.
 */
package app.profile.state

import app.storage.SelectionState
import chest.model.Wrapper
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.MutableStateFlow

interface ProfileChangesRepository {

    fun getProfile(): SelectionState

    fun addPublicId(publicId: String)

    fun getStateFlow(): MutableStateFlow<Wrapper<SelectionState>>

    fun setReaction(userId: String, reactionType: ReactionType)
}
