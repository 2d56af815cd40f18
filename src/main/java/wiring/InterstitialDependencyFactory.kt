/*
 * Supplies the interstitial feature's dependencies as a component that is also a no-argument
 * function: invoking it calls create(), and factory() builds, for each scope it is given, an
 * anonymous InterstitialDependencies object.
 */
package wiring

import adreaction.AdReactionManager
import adtracking.AdFreeManager
import android.content.Context
import app.analytics.Logger2
import app.component.BaseNetworkComponent
import app.component.ComponentScope
import app.component.NoApiComponent
import app.di4.AppComponent as AdReactionComponent
import app.di4.ComponentHolder as AdReactionComponentHolder
import app.domain.contracts.ResultListener
import app.wiring.AdFreeChecker
import com.vellazo.dating.chat.to.meet.App
import interstitial.InterstitialDependencies

/**
 * The dependency provider of InterstitialFeature.holder: every member is read from the App when
 * the component asks for it.
 */
class InterstitialDependencyFactory(
    private val app: App,
) : NoApiComponent<InterstitialDependencies>(), () -> Any? {

    override fun invoke(): Any? = create()

    override fun factory(): (ComponentScope<InterstitialDependencies>) -> Any? = { scope ->
        object : InterstitialDependencies {
            // Only this member is fixed when the object is built. The others are getters, so every
            // read of adFreeManager makes a new AdFreeChecker.
            override val dependencies: ComponentScope<out BaseNetworkComponent> = scope
            override val context: Context get() = app
            override val logger: Logger2 get() = app.imageCache.getLogger()
            override val singularManager: ResultListener get() = app.singularManager
            override val adFreeManager: AdFreeManager get() = AdFreeChecker(app)
            // This is looked up through the component holder on every read. The cast throws
            // ClassCastException if the holder's component is not that AppComponent type.
            override val adReactionManager: AdReactionManager
                get() = (AdReactionComponentHolder.componentFactory.getComponent() as AdReactionComponent).getAnalyticsTracker()
        }
    }
}
