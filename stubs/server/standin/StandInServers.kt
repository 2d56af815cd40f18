/*
 * Stand-in (test side): starts the stand-in servers with one call. StandInServers.start() serves the backend
 * (BackendServer) and the install tracker (TrackerServer) over https on the loopback address (one ephemeral
 * port; their paths do not overlap), makes the JVM trust the stand-in certificate (StandInTls), and sets the
 * app's one setting, the system property app.backend.url, to that root: app/network/cookie/Environments.kt
 * (Retrofit base URLs and the photo URLs of app/core/ImageUrlBuilder.kt) and com/fenlavik/tracker/NetManager.kt
 * (tracker and alive hosts) read it. Calling start() again returns the running servers (call reset() for a
 * fresh state); stop() stops them and clears the setting.
 */
package standin

import app.network.cookie.Environments
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object StandInServers {
    /** The app's setting that points its backend and tracker hosts at a root URL (ends with "/"). */
    const val BACKEND_URL_PROPERTY = Environments.BACKEND_URL_PROPERTY

    /** The tracker app the app's own code registers with (TrackerImpl's SdkConfig). */
    const val TRACKER_APP_GUID = "YOUR_FENLAVIK_APP_ID"
    const val TRACKER_TOKEN = "YOUR_FENLAVIK_SECRET_KEY"

    /** The running servers and their base URLs. */
    class Running internal constructor(
        val backend: BackendServer,
        val tracker: TrackerServer,
        val backendUrl: String,
        val trackerUrl: String,
        internal val server: HttpsServer,
        internal val executor: ExecutorService,
    ) {
        /** Forgets every user, message, install... as at start. */
        fun reset() {
            backend.reset()
            tracker.reset()
        }
    }

    @Volatile
    private var running: Running? = null

    /** Starts the servers (once per class loader), trusts their certificate and sets app.backend.url. */
    @JvmStatic
    @Synchronized
    fun start(): Running {
        running?.let { return it.also { System.setProperty(BACKEND_URL_PROPERTY, it.backendUrl) } }
        StandInTls.trustInJvm()
        val loopback = InetAddress.getLoopbackAddress()
        val server = HttpsServer.create(InetSocketAddress(loopback, 0), 0)
        server.httpsConfigurator = HttpsConfigurator(StandInTls.serverContext())
        val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "stand-in-server").apply { isDaemon = true }
        }
        server.executor = executor
        val backend = BackendServer()
        val tracker = TrackerServer().apply { registerApp(TRACKER_APP_GUID, TRACKER_TOKEN) }
        server.createContext("/") { exchange ->
            try {
                val call = Call(exchange)
                when {
                    tracker.handles(call.path) -> tracker.handle(call)
                    backend.handles(call.path) -> backend.handle(call)
                    else -> call.text("Not found", 404)
                }
            } catch (t: Throwable) {
                runCatching { exchange.sendResponseHeaders(500, -1) }
                exchange.close()
            }
        }
        server.start()
        val host = loopback.hostAddress.let { if (':' in it) "[$it]" else it }
        val url = "https://$host:${server.address.port}/"
        backend.baseUrl = url
        System.setProperty(BACKEND_URL_PROPERTY, url)
        return Running(backend, tracker, url, url, server, executor).also { running = it }
    }

    /** Stops the servers and clears app.backend.url. */
    @JvmStatic
    @Synchronized
    fun stop() {
        running?.let {
            it.server.stop(0)
            it.executor.shutdownNow()
        }
        running = null
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}
