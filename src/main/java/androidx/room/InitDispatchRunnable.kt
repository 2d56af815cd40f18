package androidx.room

import com.ironsource.pl_2
import com.unity3d.services.ads.operation.load.LoadOperationState

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class InitDispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Any kind other than 0, 1 or 2 runs LoadOperationState.a. target must match each kind's cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val database = target as QueryInterceptorDatabase
                database.c.a()
            }
            1 -> com.applovin.impl.sdk.f.a((target as com.applovin.impl.sdk.f))
            2 -> pl_2.e((target as pl_2))
            else -> LoadOperationState.a((target as LoadOperationState))
        }
    }
}
//endregion
