package app.feature.data

import app.search.api.UserSearchApi
import com.vellazo.dating.chat.to.meet.data.search.datasource.SearchRemoteDataSourceImpl
import dagger.internal.Factory
import dagger.internal.Provider
import profile.mapping.ProfileMapper

/** A new remote search source over the search API and the profile mapper. */
class FeatureRepositoryFactory(
    private val serviceProvider: Provider<*>,
    private val mapperProvider: Provider<ProfileMapper>,
) : Factory<Any> {
    override fun get(): Any = SearchRemoteDataSourceImpl(serviceProvider.get() as UserSearchApi, mapperProvider.get())
}
