package app.wiring

import network.AppFeatureDependencies
import network.OneApiComponent
import profilerepository.ProfileRepositoryComponentHolder
import profilerepository.ProfileRepositoryFeatureApi
import reaction.ReactionDependencies
import reactionsetup.ApiRetrofitFactory

/**
 * Gets the profile repository API from its holder when constructed. ApiRetrofitFactory builds
 * ReactionDependencies from it.
 */
class NetworkFeatureComponent(block: ApiRetrofitFactory) : OneApiComponent<ProfileRepositoryFeatureApi, ReactionDependencies>(
    ProfileRepositoryComponentHolder.get()
) {
    override val block: (AppFeatureDependencies<ReactionDependencies>, ProfileRepositoryFeatureApi) -> ReactionDependencies = block
}
