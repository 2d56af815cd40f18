/*
 * Each invoke builds a new, separate set of profile objects from the network component. One
 * Gson-backed converter is shared by the profile mapper and the profile service. The profile and
 * photo APIs are both created from the same Retrofit. Two invocations share nothing.
 */
package app.di7

import app.api.SearchRemoteSource
import app.network4.PhotoApi
import app.profile.mapper2.GsonFrontendDataConverter
import app.profile.mapper2.ProfileInfoResponseMapper
import app.profile.mapper2.ProfileResponseMapper
import com.vellazo.dating.chat.to.meet.profile.repository.ProfileRepositoryImp
import com.vellazo.dating.chat.to.meet.profile.repository.api.ImageRepositoryServiceImp
import com.vellazo.dating.chat.to.meet.profile.repository.api.ProfileRepositoryServiceImp
import profile.mapping.ProfileInfoMapper
import profile.mapping.ProfileMapper

/**
 * Builds the profile repository graph from the network dependencies: the Retrofit profile and photo
 * services behind ProfileRepositoryImp, with the response mappers it shares.
 */
class ComponentFactory : (NetworkComponent) -> AppComponent {
    override fun invoke(dependencies: NetworkComponent): AppComponent = object : AppComponent {
        // Created once per component and passed to both the response mapper and the profile
        // service, so the two use the same Gson.
        private val frontendDataConverter = GsonFrontendDataConverter(dependencies.gson)
        override val repository: ProfileMapper = ProfileResponseMapper(frontendDataConverter)
        override val dataSource: ProfileInfoMapper = ProfileInfoResponseMapper()
        // Kotlin runs property initialisers in declaration order, so repository and dataSource are
        // already set here. Moving this property above them would pass null.
        override val preferences: SearchRemoteSource = ProfileRepositoryImp(
            ProfileRepositoryServiceImp(
                dependencies.retrofit.create(app.network4.ProfileApi::class.java),
                repository,
                frontendDataConverter,
                dataSource,
            ),
            ImageRepositoryServiceImp(dependencies.retrofit.create(PhotoApi::class.java)),
            dependencies.apiClient,
        )
    }
}
