package app.search.compose

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.User
import app.storage.SelectionState
import chest.model.ConfirmEmailData
import chest.model.CustomConfig
import chest.model.Wrapper
import loadmore.LoadMoreProfilesState

interface SearchStateFactory {
    fun createState(currentUser: User?, pageSize: Long): SearchState

    /**
     * Returns a state derived from base with the given items and paging values. currentUser and
     * loadMoreState may be null.
     */
    fun copyState(
        base: SearchState,
        items: List<Profile>,
        selection: Wrapper<SelectionState>,
        config: CustomConfig,
        currentUser: User?,
        page: Int,
        pageSize: Long,
        loadMoreReset: ConfirmEmailData,
        loadMoreState: LoadMoreProfilesState?,
    ): SearchState
}
