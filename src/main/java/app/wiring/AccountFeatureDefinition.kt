/*
 * Declares the account feature's component. It takes its one API from the interstitials graph when
 * it is constructed, casts it to AdvertisingInterstitialsFeatureApi, and returns the given
 * FeatureDialogLambda as its factory.
 */
package app.wiring

import account.di.AccountDependencies
import app.component.ComponentScope
import app.component.SingleApiComponent
import interstitials.AdvertisingInterstitialsFeatureApi
import interstitials.AdvertisingInterstitialsFeatureGraph

@Suppress("UNCHECKED_CAST")
class AccountFeatureDefinition(
    private val block: FeatureDialogLambda,
) : SingleApiComponent<AdvertisingInterstitialsFeatureApi, AccountDependencies>(
    AdvertisingInterstitialsFeatureGraph.get() as AdvertisingInterstitialsFeatureApi,
) {
    override fun factory() = block
}
