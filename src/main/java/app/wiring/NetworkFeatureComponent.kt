/*
 * Declares the reaction dependencies component. It needs the profile repository API and is built
 * by the ApiRetrofitFactory given.
 */
package app.wiring

import app.component.ComponentScope
import app.component.SingleApiComponent
import profilerepository.ProfileRepositoryComponentHolder
import profilerepository.ProfileRepositoryFeatureApi
import reaction.ReactionDependencies
import reactionsetup.ApiRetrofitFactory

/**
 * The holder's get() runs when this component is constructed.
 */
class NetworkFeatureComponent(private val block: ApiRetrofitFactory) : SingleApiComponent<ProfileRepositoryFeatureApi, ReactionDependencies>(
    ProfileRepositoryComponentHolder.get()
) {
    override fun factory() = block
}
