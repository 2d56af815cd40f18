package app.wiring

import network.AppFeatureDependencies
import network.OneApiComponent
import notificationrepository.NotificationRepositoryDependencies
import profilerepository.ProfileRepositoryComponentHolder
import profilerepository.ProfileRepositoryFeatureApi

/**
 * block must come from a ProfileFeatureBuilder with kind 0. The unchecked cast cannot check this,
 * and any other kind would not return NotificationRepositoryDependencies.
 */
class ProfileApiFeatureComponent(
    block: ProfileFeatureBuilder
) : OneApiComponent<ProfileRepositoryFeatureApi, NotificationRepositoryDependencies>(
    ProfileRepositoryComponentHolder.get()
) {
    // The builder is shared with another callback, so its untyped signature is narrowed here.
    @Suppress("UNCHECKED_CAST")
    override val block: (
        AppFeatureDependencies<NotificationRepositoryDependencies>,
        ProfileRepositoryFeatureApi
    ) -> NotificationRepositoryDependencies = block as (
        AppFeatureDependencies<NotificationRepositoryDependencies>,
        ProfileRepositoryFeatureApi
    ) -> NotificationRepositoryDependencies
}
