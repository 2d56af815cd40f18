package fensatix

import com.facebook.internal.instrument.InstrumentData

import java.util.Collections
import java.util.WeakHashMap

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer

/**
 * Keeps track of objects that crashed and reports those crashes.
 */
object FensaTix {
    /**
     * Weak keys let crashed objects be garbage collected. An object stays shielded only while
     * something else still holds it.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any?> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Call this to report crash.
     *
     * @param o      Instance of an object.
     * @param e      Thrown exception.
     */
    @JvmStatic
    fun recordCrash(o: Any, e: Throwable?) {
        // While disabled, crashes are neither recorded nor reported, so isShielded stays false for
        // them.
        if (!enabled) return

        shieldedObjects.add(o)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean = shieldedObjects.contains(o)

    @JvmField
    var enabled = false
}
