/*
 * Turns search settings into a flow of profile lists: each distinct settings value from the
 * settings store is passed, together with the paging parameters, through the searchResults
 * extension.
 */
package usecase

import app.search2.ProfileSearchRepository
import app.settings.SettingsStore
import base.ParamResult
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import com.vellazo.dating.chat.to.meet.search.domain.usecase.searchResults

class SearchUsersUseCase(

    val settingStore: SettingsStore,

    val searchMediator: ProfileSearchRepository

) : ParamResult<SearchUsersUseCase.Param, Flow<List<Profile>>>() {

    /**
     * Paging window for the search; the defaults are offset 0 and a limit of 100.
     */
    data class Param(
        val offset: Long = 0L,
        val limit: Int = 100
    )

    override fun execute(parameters: Param): Flow<List<Profile>> {
        /**
         * distinctUntilChanged drops any settings value equal to the one just before it, so the
         * same settings emitted twice reach searchResults only once.
         */
        return settingStore
            .searchSettingsFlow
            .distinctUntilChanged()
            .searchResults(this, parameters)
    }
}
