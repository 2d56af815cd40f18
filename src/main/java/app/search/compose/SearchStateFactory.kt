package app.search.compose

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import app.storage.SelectionState
import chest.model.ConfirmEmailData
import chest.model.CustomConfig
import chest.model.Wrapper
import loadmore.LoadMoreProfilesState

interface SearchStateFactory {
    fun createInitialState(userProfile: User?, secondsBeforeNextChest: Long): SearchState

    /**
     * Returns a state derived from state with the given profiles and bar values. userProfile and
     * loadProfilesState may be null.
     */
    fun copyState(
        state: SearchState,
        profiles: List<Profile>,
        profileChanges: Wrapper<SelectionState>,
        config: CustomConfig,
        userProfile: User?,
        attempts: Int,
        secondsBeforeNextChest: Long,
        confirmEmail: ConfirmEmailData,
        loadProfilesState: LoadMoreProfilesState?,
    ): SearchState
}
