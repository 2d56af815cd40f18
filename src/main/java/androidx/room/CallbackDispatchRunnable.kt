package androidx.room

import android.os.RemoteException
import android.util.Log

import com.applovin.impl.f3_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.s3_2
import com.google.firebase.messaging.n0_2
import com.ironsource.el_2
import com.ironsource.hl_2
import com.ironsource.ok_2
import com.ironsource.p1_2
import com.ironsource.v3
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class CallbackDispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Kind 11, and any kind outside 0 to 10, run the BannerAdImpl callback. The target must match
     * each kind's cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val client = target as MultiInstanceInvalidationClient
                try {
                    val service = client.g
                    // With no service, nothing is registered and tracker is not touched.
                    if (service != null) {
                        // tracker.a runs only after R returns. If R throws, e keeps its earlier
                        // value.
                        client.e = service.R(client.h, client.a)
                        val tracker = client.b
                        tracker.a(client.f)
                    }
                } catch (e: RemoteException) {
                    // The failure is logged, not rethrown, so run ends without registering.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            1 -> com.applovin.impl.adview.a_2.q((target as com.applovin.impl.adview.a_2))
            2 -> f3_2.d(target as f3_2)
            3 -> MaxFullscreenAdImpl.b_2.c((target as MaxFullscreenAdImpl.b_2))
            4 -> s3_2.a((target as s3_2))
            5 -> com.facebook.internal.k_2.g((target as com.facebook.internal.k_2))
            6 -> {
                val store = target as n0_2
                // Locking store.d stops it from changing during serialization. commit writes
                // synchronously, so the lock is held through the write.
                synchronized(store.d) {
                    // Each entry is followed by store.c, so x and y are stored as x, c, y, c,
                    // ending with a separator.
                    store.a.edit()
                        .putString(store.b, StringBuilder().also { builder ->
                            store.d.forEach { builder.append(it).append(store.c) }
                        }.toString())
                        .commit()
                }
            }
            7 -> el_2.g((target as el_2))
            8 -> hl_2.g((target as hl_2))
            9 -> p1_2.f((target as p1_2))
            10 -> v3.f((target as ok_2))
            else -> `BannerAdImpl$adPlayCallback$1`.b((target as BannerAdImpl))
        }
    }
}
//endregion
