/*
 * Declares the notification repository dependencies component, which needs the profile repository
 * API.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import notificationrepository.NotificationRepositoryDependencies
import profilerepository.ProfileRepositoryComponentHolder
import profilerepository.ProfileRepositoryFeatureApi

/**
 * Function generics are erased at runtime, so the cast in factory() always succeeds. A wrong
 * argument fails later, inside the builder's own casts. The block must be built with kind 0. With
 * any other kind it treats its target as a PhotoAlbumFragment and returns Unit.
 */
class ProfileApiFeatureComponent(
    private val block: ProfileFeatureBuilder
) : SingleApiComponent<ProfileRepositoryFeatureApi, NotificationRepositoryDependencies>(
    ProfileRepositoryComponentHolder.get()
) {
    // The builder is shared with another callback, so its untyped signature is narrowed here.
    @Suppress("UNCHECKED_CAST")
    override fun factory(): (
        ComponentScope<NotificationRepositoryDependencies>,
        ProfileRepositoryFeatureApi
    ) -> NotificationRepositoryDependencies = block as (
        ComponentScope<NotificationRepositoryDependencies>,
        ProfileRepositoryFeatureApi
    ) -> NotificationRepositoryDependencies
}
