package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

import com.applovin.impl.ac_2
import com.applovin.impl.g4_2

import java.util.concurrent.Executor

import tasks.TaskExecutor
import tasks.TaskFuture

//region Runnable
/** Runs one of several posted tasks on three captured values, chosen by [kind]. */
class InterceptorDispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each kind needs first, second and third to have the types it casts them to.
     */
    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                val database = first as QueryInterceptorDatabase
                val query = second as SupportSQLiteQuery
                // third is only checked by its cast and is not used after that.
                third as QueryInterceptorProgram
                val callback = database.c
                query.h()
                callback.a()
            }
            1 -> {
                val owner = first as g4_2
                // executor and callback may be null and are passed to g4_2.a as they are.
                val executor = second as Executor?
                val callback = third as g4_2.b_2?
                g4_2.a(owner, executor, callback)
            }
            2 -> {
                val manager = first as com.applovin.impl.sdk.c_2
                val ad = second as com.applovin.impl.sdk.ad.b_2
                val authorizationData = third as com.applovin.impl.sdk.c_2.b_2
                com.applovin.impl.sdk.c_2.b(manager, ad, authorizationData)
            }
            else -> {
                val taskExecutor = first as TaskExecutor
                val runnable = second as Runnable
                val listener = third as TaskFuture.Listener
                // The work is not run on this thread; it is posted to taskExecutor's executor,
                // wrapped in ac_2 with the listener.
                taskExecutor.executor.execute(ac_2(1, runnable, listener))
            }
        }
    }
}
//endregion
