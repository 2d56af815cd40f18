package androidx.room

import android.content.Context

import com.ironsource.rr
import com.ironsource.sr
import com.ironsource.zr
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState

//region Runnable
/** Runs one of several posted tasks on three captured values, chosen by [kind]. */
class LoadDispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    /**
     * This constructor takes third before second but stores each by name, so kind 2 reads the
     * error from third and the String from second.
     */
    constructor(
        first: LoadOperationState,
        third: UnityAds.UnityAdsLoadError,
        second: String?
    ) : this(
        first = first,
        second = second,
        third = third,
        kind = 2
    )

    override fun run() {
        when (kind) {
            0 -> {// QueryInterceptorDatabase
                val database = first as QueryInterceptorDatabase
                second as String
                // second and third are only checked by their casts.
                third as List<*>
                database.c.a()
            }
            1 -> zr.h((first as Context), (second as sr), (third as rr))
            else -> LoadOperationState.b(
                (first as LoadOperationState),
                (third as UnityAds.UnityAdsLoadError),
                (second as String?)
            )
        }
    }
}
//endregion
