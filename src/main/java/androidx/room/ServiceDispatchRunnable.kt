package androidx.room

import android.util.Log

import com.applovin.impl.w3_2
import com.google.firebase.messaging.a1_2
import com.ironsource.p6_2
import com.ironsource.vj_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ironsourceads.InitListener

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class ServiceDispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Kind 5, and any kind outside 0 to 4, report Unity Ads initialization as complete.
     */
    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                (target as QueryInterceptorDatabase).c.a()
            }
            1 -> w3_2.b((target as w3_2))
            2 -> {
                // The intent action is logged, then the waiting task is completed with a null
                // result.
                val pending = target as a1_2.a_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + pending.a.action + " finishing."
                )
                // trySetResult has no effect if the task is already complete, so an earlier result
                // is kept.
                pending.b.trySetResult(null)
            }
            3 -> p6_2.e((target as p6_2))
            4 -> vj_2.b((target as InitListener))
            else -> ((target as IUnityAdsInitializationListener).onInitializationComplete())
        }
    }
}
//endregion
