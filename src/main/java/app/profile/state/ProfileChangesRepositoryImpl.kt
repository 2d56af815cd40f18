/*
 * Keeps one in-memory SelectionState and republishes it through a MutableStateFlow after each
 * mutation. The state object never changes identity; each change only sets a new Wrapper around
 * it.
 */
package app.profile.state

import app.storage.SelectionState
import chest.model.Wrapper
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileChangesRepositoryImpl : ProfileChangesRepository {

    @JvmField
    val profile = SelectionState()

    @JvmField
    val stateFlow =  MutableStateFlow(Wrapper(profile))

    override fun getProfile(): SelectionState {
        return profile
    }

    override fun addPublicId(publicId: String) {

        profile.seen.add(publicId)
        // Publishes a fresh Wrapper around the same, now mutated, profile instance.
        stateFlow.value =  Wrapper(profile)
    }

    override fun getStateFlow() : MutableStateFlow<Wrapper<SelectionState>> {
        return stateFlow
    }

    override fun setReaction(userId: String, reactionType: ReactionType) {

        // Replaces any earlier reaction stored for this user.
        profile.entries[userId] = reactionType
        stateFlow.value = Wrapper(profile)
    }

}
