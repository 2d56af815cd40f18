/*
 * Downloads a JSON document from openIdKeyUrl on whatever thread runs it and stores the string
 * found under kid in the shared result holder. It then signals the condition so a thread waiting
 * on the same lock can read result, both on success and on failure.
 */
package app.keys

import android.util.Log
import com.facebook.internal.security.OidcSecurityUtil
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class PublicKeyFetcher(
    private val openIdKeyUrl: URL,
    private val result: Ref.ObjectRef<String?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        val connection = openIdKeyUrl.openConnection() as HttpURLConnection
        try {
            val responseString = connection.inputStream.bufferedReader().readText()
            connection.inputStream.close()
            // optString does not throw when kid is absent, so result is left unchanged only when
            // the request or the JSON parsing fails.
            result.element = JSONObject(responseString).optString(kid)
        } catch (e: Exception) {
            // Failures are only logged, and result keeps whatever value it held before.
            Log.d(OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
        } finally {
            connection.disconnect()
            // Wakes the thread that waits for the key lookup to finish.
            lock.withLock {
                // Condition.signal needs the lock to be held, because ReentrantLock throws
                // IllegalMonitorStateException otherwise, so the signal is sent inside withLock.
                condition.signal()
            }
        }
    }

}
