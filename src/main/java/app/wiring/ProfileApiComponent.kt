/*
 * Gives the notification repository its Retrofit, its remote service and the component scope.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.component.ComponentScope
import app.component.BaseNetworkComponent
import notificationrepository.NotificationRepositoryDependencies
import profiledata.RemoteService
import profilerepository.ProfileRepositoryFeatureApi
import retrofit2.Retrofit

class ProfileApiComponent(
    app: App,
    dependencies: ComponentScope<out BaseNetworkComponent>,
    profileRepositoryFeatureApi: ProfileRepositoryFeatureApi
) : NotificationRepositoryDependencies {

    /**
     * Both this and remoteService are read once at construction. A Retrofit or repository later
     * replaced on the app or the API is not seen.
     */
    override val retrofit: Retrofit = app.retrofit

    /**
     * The repository API's repository is exposed under the RemoteService type.
     */
    override val remoteService: RemoteService = profileRepositoryFeatureApi.repository

    override val dependencies: ComponentScope<out BaseNetworkComponent> = dependencies
}
