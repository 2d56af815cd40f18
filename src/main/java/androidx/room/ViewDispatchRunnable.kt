package androidx.room

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.applovin.impl.h2_2
import com.applovin.impl.p0_2
import com.applovin.sdk.AppLovinAd
import com.ironsource.pl_2
import com.ironsource.rl_2

import fensatix.FensaTix
import observers.ViewObserver

//region Runnable
/** Runs one of several posted tasks on two captured values, chosen by [kind]. */
class ViewDispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Kind 4, and any kind outside 0 to 3, call pl_2.f with second cast to rl_2.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val database = first as QueryInterceptorDatabase
                // second is only checked by its cast.
                second as String
                database.c.a()
            }
            1 -> h2_2.e((first as h2_2), (second as AppLovinAd))
            2 -> p0_2.f((first as p0_2), (second as Activity))
            3 -> {
                val view = first as View
                val observer = second as ViewObserver
                // Once ViewObserver is marked as crashing, this is skipped. Any throwable is
                // passed to FensaTix instead of escaping run.
                if (!FensaTix.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        // Only EditText views are processed, and any other view does nothing.
                        if (view is EditText) {
                            observer.process(view)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ViewObserver::class.java, e)
                    }
                }
            }
            else -> pl_2.f((first as pl_2), (second as rl_2))
        }
    }
}
//endregion
