/*
 * Builds profile feature dependencies on top of the ProfileCoreComponent fetched from its holder
 * at construction. factory() returns the block it was given.
 */
package app.wiring

import app.component.SingleApiComponent
import app.profile.core.ProfileCoreComponent
import app.profile.core.ProfileCoreComponentHolder
import app.profile.di.ProfileFeatureDependencies

internal class ProfileFeatureFactory(
    private val block: ProfileFeatureFactoryBlock
) : SingleApiComponent<ProfileCoreComponent, ProfileFeatureDependencies>(ProfileCoreComponentHolder.get()) {

    override fun factory() = block
}
