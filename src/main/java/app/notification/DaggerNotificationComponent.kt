/*
 * Wires the notification component by hand: create assembles a RepositoryComponent whose
 * repository provider builds a NotificationRepository over a NotificationRestApi, which joins the
 * likes API from the dependencies' Retrofit with their profile mapper.
 */
package app.notification

import app.network2.LikesApiProvider
import app.network2.RepositoryComponent
import com.vellazo.dating.chat.to.meet.notification.repository.api.NotificationRestApi
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.nav.actions.ProfileRepository

/**
 * Builds the likes-pages component: one NotificationRepository over the likes API (from the
 * dependencies' Retrofit) and their profile mapper.
 */
object DaggerNotificationComponent {
    fun factory() = Factory

    object Factory {
        fun create(dependencies: NotificationNetworkComponent): NotificationComponent {
            val component = RepositoryComponent()
            val likesApi = LikesApiProvider(RepositoryComponent.RetrofitProvider(dependencies))
            val mapper = RepositoryComponent.ApiClientProvider(dependencies)
            // DoubleCheck builds the repository on the first get() and returns that same instance
            // after it; the mapper cast runs only then, so a wrong type fails at first use, not in
            // create.
            component.repositoryProvider = DoubleCheck.provider(Provider<ProfileRepository> {
                NotificationRepository(NotificationRestApi(likesApi.get(), mapper.get() as profile.mapping.ProfileMapper))
            })
            return component
        }
    }
}
