/*
 * Creates a new UsersPagingSource over the repository's remote gateway and fixed search settings
 * whenever Paging asks for one.
 */
package hot.di2

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import com.vellazo.dating.chat.to.meet.hot.repository.paging.UsersPagingSource

internal class UsersPagingSourceFactory(
    private val repository: HotRepository,
    private val settings: SearchSettings,
) : () -> UsersPagingSource {
    override fun invoke(): UsersPagingSource = UsersPagingSource(repository.hotRepositoryRemoteGateway, settings)
}
