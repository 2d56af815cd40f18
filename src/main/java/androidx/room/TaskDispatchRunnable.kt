package androidx.room

import com.applovin.impl.e3_2
import com.appsflyer.internal.AFd1uSDK
import com.facebook.appevents.FlushReason
import com.facebook.appevents.h
import com.ironsource.el_2
import com.ironsource.nq_2
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter

import fensatix.FensaTix

//region Runnable
/** Runs one of several posted tasks on [target], chosen by [kind]. */
class TaskDispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Each kind requires target to have the type it is cast to, or run throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as AutoCloser
                // This task always fails.
                throw NullPointerException()
            }
            1 -> (target as e3_2).notifyDataSetChanged()
            2 -> AFd1uSDK.b(target as AFd1uSDK)
            3 -> {
                val reason = target as FlushReason
                // Once FensaTix marks h as crashing, the flush is skipped. Any throwable from
                // h.d goes to FensaTix and does not leave run.
                if (!FensaTix.isObjectCrashing(h::class.java)) {
                    try {
                        h.d(reason)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(h::class.java, e)
                    }
                }
            }
            4 -> el_2.f((target as el_2))
            5 -> nq_2.i((target as nq_2))
            6 -> `BannerAdImpl$adPlayCallback$1`.c((target as BannerAdImpl))
            else -> MRAIDPresenter.a((target as MRAIDPresenter))
        }
    }
}
//endregion
