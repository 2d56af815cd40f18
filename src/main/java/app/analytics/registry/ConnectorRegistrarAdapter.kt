/*
 * Acts as a component factory that hands its container to the analytics connector registrar. It
 * also holds static helpers that reject null map entries and negative counts and that post work to
 * the main thread.
 */
package app.analytics.registry

import android.os.Handler
import android.os.Looper
import app.classid.ClassId
import app.classid.ClassIdConsumer
import app.component.ComponentContainer
import app.component.ComponentFactory
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

object ConnectorRegistrarAdapter : ComponentFactory, ClassIdConsumer {

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        // The key is checked first, so when both are null the message names the key.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    @JvmStatic
    fun checkNonnegative(value: Int, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }

    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        // A zero delay still queues the runnable on the main looper; it runs after messages
        // already queued and never inside this call, even when called from the main thread.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
    }

    /**
     * The container goes straight to AnalyticsConnectorRegistrar.zza, and its result is returned
     * unchanged.
     */
    override fun create(container: ComponentContainer): Any? = AnalyticsConnectorRegistrar.zza(container)

    override fun accept(classId: ClassId) {
    }
}
