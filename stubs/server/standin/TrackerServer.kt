/*
 * Stand-in (test side): the install tracker's server (com.fenlavik.tracker talks to it). In-memory state:
 * the registered apps (app_guid -> token), installs, purchases and alive pings. POST /install, /whoami,
 * /purchase and /alive with query token, app_guid, v and install_guid (device_id for /install) and Moshi
 * snake_case JSON bodies. A wrong token/app_guid answers 401. /install creates an install (or finds it by
 * install_guid, else by app_guid + device_id), gives it a GUID and an int id, and attributes it from the
 * Google Play referrer (source_id, campaign_id, audience, tenjin, amplitude query parameters; an organic
 * referrer gets no campaign). /purchase stores each order once (de-duplicated by order_id).
 */
package standin

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class TrackerServer {
    class Install internal constructor(val installGuid: String, val intId: Long, val appGuid: String, val deviceId: String) {
        var request: JsonObject = JsonObject()
        var referrer: String? = null
        var sourceId: Int? = null
        var campaignId: Int? = null
        var audience: String? = null
        var tenjin: Boolean = false
        var amplitude: Boolean = false
        var lastAliveMillis: Long = 0
        var aliveCount: Int = 0
        var whoAmICount: Int = 0
        internal val purchases = LinkedHashMap<String, JsonObject>()
    }

    private val lock = Any()
    private val apps = LinkedHashMap<String, String>()      // app_guid -> token
    private val installs = mutableListOf<Install>()
    private val intIds = AtomicLong(0)

    /** Registers an app that may talk to the tracker. */
    fun registerApp(appGuid: String, token: String) = synchronized(lock) { apps[appGuid] = token }
    fun installs(): List<Install> = synchronized(lock) { installs.toList() }
    fun purchases(installGuid: String): List<JsonObject> =
        synchronized(lock) { installs.firstOrNull { it.installGuid == installGuid }?.purchases?.values?.toList().orEmpty() }
    /** Sets a campaign later (as attribution that arrives after the install), for /whoami to report. */
    fun attribute(installGuid: String, sourceId: Int?, campaignId: Int?, audience: String? = null) = synchronized(lock) {
        installs.first { it.installGuid == installGuid }.also {
            it.sourceId = sourceId; it.campaignId = campaignId; it.audience = audience
        }
        Unit
    }

    /** Forgets installs and purchases; registered apps stay. */
    fun reset() = synchronized(lock) { installs.clear() }

    internal fun handles(path: String) = path in PATHS

    internal fun handle(call: Call) {
        synchronized(lock) {
            if (call.method != "POST") return call.text("Method not allowed", 405)
            val appGuid = call.query["app_guid"]
            if (appGuid == null || apps[appGuid] == null || apps[appGuid] != call.query["token"]) {
                return call.json(obj("success" to false), 401)
            }
            when (call.path) {
                "/install" -> install(call, appGuid)
                "/whoami" -> whoAmI(call, appGuid)
                "/purchase" -> purchase(call, appGuid)
                "/alive" -> alive(call, appGuid)
            }
        }
    }

    private fun findInstall(appGuid: String, installGuid: String?) =
        installs.firstOrNull { it.appGuid == appGuid && it.installGuid == installGuid }

    private fun install(call: Call, appGuid: String) {
        val body = call.json
        val deviceId = call.query["device_id"] ?: body.getAsJsonObject("device")?.string("device_id")
        if (deviceId.isNullOrEmpty() || body.getAsJsonObject("app") == null) {
            return call.json(obj("success" to false), 400)
        }
        val install = findInstall(appGuid, body.string("install_guid"))
            ?: installs.firstOrNull { it.appGuid == appGuid && it.deviceId == deviceId }
            ?: Install(UUID.randomUUID().toString(), intIds.incrementAndGet(), appGuid, deviceId).also { installs += it }
        install.request = body.deepCopy()
        val referrer = body.getAsJsonObject("google_play")?.string("referrer")
        if (referrer != install.referrer) {
            install.referrer = referrer
            attribute(install, referrer)
        }
        call.json(obj(
            "success" to true,
            "install_guid" to install.installGuid,
            "install_int_id" to install.intId,
        ).apply { campaign(install).entrySet().forEach { (k, v) -> add(k, v) } })
    }

    private fun whoAmI(call: Call, appGuid: String) {
        val installGuid = call.json.string("install_guid") ?: call.query["install_guid"]
        val install = findInstall(appGuid, installGuid) ?: return call.json(obj("success" to false))
        install.whoAmICount++
        call.json(obj("success" to true).apply { campaign(install).entrySet().forEach { (k, v) -> add(k, v) } })
    }

    private fun purchase(call: Call, appGuid: String) {
        val body = call.json
        val install = findInstall(appGuid, body.string("install_guid") ?: call.query["install_guid"])
            ?: return call.json(obj("success" to false))
        val info = body.getAsJsonObject("purchase_info")
        val orderId = info?.string("order_id")
        if (info == null || orderId.isNullOrEmpty()) return call.json(obj("success" to false), 400)
        install.purchases.putIfAbsent(orderId, info.deepCopy())
        call.json(obj("success" to true))
    }

    private fun alive(call: Call, appGuid: String) {
        val install = findInstall(appGuid, call.json.string("install_guid") ?: call.query["install_guid"])
            ?: return call.json(obj("success" to false))
        install.lastAliveMillis = System.currentTimeMillis()
        install.aliveCount++
        call.json(obj("success" to true))
    }

    /** Attribution from the Play referrer: an organic one (the app's own rules) carries no campaign. */
    private fun attribute(install: Install, referrer: String?) {
        val params = parseForm(referrer)
        val source = params["utm_source"]
        val medium = params["utm_medium"]
        val organic = referrer.isNullOrEmpty() ||
            (source in listOf("google-play", "google") && medium == "organic") ||
            (source == "not set" && medium == "not set") || (source == "not%20set" && medium == "not%20set")
        install.sourceId = if (organic) null else params["source_id"]?.toIntOrNull()
        install.campaignId = if (organic) null else params["campaign_id"]?.toIntOrNull()
        install.audience = if (organic) null else params["audience"]
        install.tenjin = !organic && params["tenjin"] in listOf("1", "true")
        install.amplitude = !organic && params["amplitude"] in listOf("1", "true")
    }

    private fun campaign(install: Install): JsonObject = JsonObject().apply {
        install.sourceId?.let { addProperty("source_id", it) }
        install.campaignId?.let { addProperty("campaign_id", it) }
        install.audience?.let { addProperty("audience", it) }
        addProperty("tenjin", install.tenjin)
        addProperty("tenjin_duration_hours", if (install.tenjin) TENJIN_HOURS else 0)
        addProperty("amplitude", install.amplitude)
        addProperty("amplitude_duration_hours", if (install.amplitude) AMPLITUDE_HOURS else 0)
    }

    private companion object {
        val PATHS = setOf("/install", "/whoami", "/purchase", "/alive")
        const val TENJIN_HOURS = 72
        const val AMPLITUDE_HOURS = 72
    }
}
