/*
 * Dependency contract adding a Retrofit instance and a ProfileMapper to BaseNetworkComponent.
 */
package app.notification

import app.component.BaseNetworkComponent
import profile.mapping.ProfileMapper
import retrofit2.Retrofit

interface NotificationNetworkComponent : BaseNetworkComponent {
    val retrofit: Retrofit
    val remoteService: ProfileMapper
}
