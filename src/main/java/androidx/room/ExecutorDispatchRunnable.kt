package androidx.room

import com.applovin.impl.x7_2
import com.ironsource.pl_2
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer

import tasks.TaskFuture

//region Runnable
/** Runs one of several posted tasks on two captured values, chosen by [kind]. */
class ExecutorDispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Kind 4, and any kind outside 0 to 3, go to VungleInitializer.c with second cast to
     * VungleError.
     */
    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                val database = first as QueryInterceptorDatabase
                // second is only checked by its cast.
                second as String
                database.c.a()
            }
            1 -> x7_2.a((first as x7_2), (second as String))
            2 -> {
                val runnable = first as Runnable
                val listener = second as TaskFuture.Listener
                // Only Exception is caught, so an Error passes through without reaching the
                // future. This path requires the listener to be a FailureListener.
                try {
                    runnable.run()
                } catch (t: Exception) {
                    // Report the failure to the owning future, then rethrow.
                    (listener as TaskFuture.FailureListener).outer.setException(t)
                    throw t
                }
            }
            3 -> {
                pl_2.k((first as pl_2), (second as String))
            }
            else -> VungleInitializer.c((first as VungleInitializer), (second as VungleError))
        }
    }
}
//endregion
