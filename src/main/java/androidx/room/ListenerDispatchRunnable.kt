package androidx.room

import com.applovin.impl.x_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.vungle.ads.internal.VungleInitializer

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class ListenerDispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Kind 3, and any kind outside 0 to 2, run VungleInitializer.b. target must match each kind's
     * cast.
     */
    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                (target as QueryInterceptorDatabase).c.a()
            }
            1 -> x_2.k((target as x_2))
            2 -> MaxNativeAdView.c((target as MaxNativeAdView))
            else -> VungleInitializer.b((target as VungleInitializer))
        }
    }
}
//endregion
