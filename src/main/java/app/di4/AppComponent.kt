package app.di4

import app.ads.AdReactionManager
import app.ads.AdReactionRepository
import app.component.BaseComponent

/**
 * First type argument of ComponentHolder's holder; it supplies an AdReactionRepository and an
 * AdReactionManager.
 */
interface AppComponent : BaseComponent {

    fun getBillingManager(): AdReactionRepository
    fun getAnalyticsTracker(): AdReactionManager
}
