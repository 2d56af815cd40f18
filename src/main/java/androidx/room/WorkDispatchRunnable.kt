package androidx.room

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler

import com.applovin.impl.x7_2
import com.appsflyer.AFLogger
import com.facebook.GraphRequest
import com.ironsource.ms
import com.ironsource.zr
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class WorkDispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Kind 7, and any kind outside 0 to 6, run VungleThreadPoolExecutor.b. target must match each
     * kind's cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // QueryInterceptorStatement
                val statement = (target as QueryInterceptorStatement)
                statement.c.a()
            }
            1 -> DelayMetCommandHandler.c((target as DelayMetCommandHandler))
            2 -> x7_2.e((target as x7_2))
            // The cast checks only that target is a Function1; its parameter and result types are
            // not checked.
            3 -> AFLogger.a((target as Function1<*, *>))
            4 -> com.facebook.appevents.cloudbridge.a_2.a((target as GraphRequest))
            5 -> zr.e((target as ms))
            6 -> ShowOperationState.c((target as ShowOperationState))
            else -> VungleThreadPoolExecutor.b((target as VungleThreadPoolExecutor))
        }
    }
}
//endregion
