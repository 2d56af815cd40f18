/*
 * Success continuation that starts the two fetchers of a RemoteConfigStore and combines their
 * tasks once both finish.
 */
package remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.ironsource.ks
import com.ironsource.mediationsdk.p_2
import kotlin.jvm.internal.Ref

class ConfigFetchContinuation(val state: Any) : SuccessContinuation<Void?, Boolean>, p_2.c_2 {
    override fun a(s: String) {
        state as Ref.ObjectRef<*>
        ks.b(state, s)
    }

    /**
     * whenAllComplete waits for both tasks even if one fails. Here state must be a
     * RemoteConfigStore, or the cast throws.
     */
    override fun then(param: Void?): Task<Boolean> {
        state as RemoteConfigStore
        val firstTask = state.firstFetcher.b()
        val secondTask = state.secondFetcher.b()

        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(
            state.executor,
            ConfigCombineContinuation(state, firstTask, secondTask)
        )
    }
}
