package app.usecase

import androidx.paging.PagingData
import base.ParamResult
import hot.HotItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import navigation.SearchRepository
import app.settings.SettingsStore

class GetUsersAsFlowUseCase(
    val hotRepository: SearchRepository,
    val settingStore: SettingsStore
) : ParamResult<GetUsersAsFlowUseCase.Param, Flow<PagingData<HotItem>>>() {

    data class Param(
        val offset: Long = 0L,
        val count: Int = 20
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(parameters: Param): Flow<PagingData<HotItem>> {
        /**
         * Each search-settings emission cancels the previous paging flow and restarts it with the
         * new settings and the same page size.
         */
        return settingStore.searchSettingsFlow.filterNotNull().flatMapLatest { settings ->
            hotRepository.searchProfiles(settings, parameters.count)
        }
    }

}
