package app.wiring

import com.vellazo.dating.chat.to.meet.App
import network.AppFeatureDependencies
import network.FeatureApi
import notificationrepository.NotificationRepositoryDependencies
import profiledata.RemoteService
import profilerepository.ProfileRepositoryFeatureApi
import retrofit2.Retrofit

class ProfileApiComponent(
    app: App,
    dependencies: AppFeatureDependencies<out FeatureApi>,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi
) : NotificationRepositoryDependencies {

    /**
     * retrofit and remoteService are captured once at construction, so later replacements in the
     * app or API are not seen here.
     */
    override val retrofit: Retrofit = app.retrofit

    override val remoteService: RemoteService = profileRepositoryFeatureApi.remoteService

    val dependencies: AppFeatureDependencies<out FeatureApi> = dependencies
}
