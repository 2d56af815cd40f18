package androidx.room

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler

import com.appsflyer.AFLogger
import com.ironsource.a0_2
import com.ironsource.cm_2
import com.tapjoy.TapjoyConnectCore
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class SdkDispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Kind 6, and any kind outside 0 to 5, call InterstitialAdLoader.b, which requires target to
     * be a cm_2.
     */
    override fun run() {
        when (kind) {
            0 -> { // QueryInterceptorStatement
                val statement = (target as QueryInterceptorStatement)
                statement.c.a()
            }
            1 -> DelayMetCommandHandler.b((target as DelayMetCommandHandler))
            2 -> com.applovin.impl.sdk.j_2.g((target as com.applovin.impl.sdk.j_2))
            // Only the Function1 type is checked, not its parameter or result types.
            3 -> AFLogger.a((target as Function1<*, *>))
            4 -> a0_2.f((target as a0_2))
            5 -> TapjoyConnectCore.c((target as TapjoyConnectCore))
            else -> InterstitialAdLoader.b((target as cm_2))
        }
    }
}
//endregion
