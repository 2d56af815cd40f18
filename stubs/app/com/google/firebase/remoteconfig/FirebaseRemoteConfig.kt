// Stand-in for firebase-config's FirebaseRemoteConfig (com.google.firebase:firebase-config is not served on Maven
// Central): in-app defaults from an XML resource, a fetch from the published template (no Firebase server can be
// reached here: the template is kept in this process and is empty unless a test publishes one), and activation.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String>? = null
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    val info = FirebaseRemoteConfigInfo()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = synchronized(this) {
        this.settings = settings
        Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry>...` XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> = synchronized(this) {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        Tasks.forResult(null)
    }

    /** Fetches the published template (unless the last fetch is younger than the settings allow), then activates it. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) {
        val now = System.currentTimeMillis()
        if (fetched == null || now - info.fetchTimeMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = HashMap(published)
            info.fetchTimeMillis = now
            info.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
        }
        val activated = fetched != active
        active = fetched
        Tasks.forResult(activated)
    }

    fun getString(key: String): String = synchronized(this) { active?.get(key) ?: defaults[key] ?: "" }

    fun getBoolean(key: String): Boolean = getString(key).let { it.equals("true", true) || it == "1" }

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0

        /** The template the project has published; a test's own call may publish one. */
        @Volatile
        var published: Map<String, String> = emptyMap()

        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = synchronized(instances) {
            val app = FirebaseApp.getInstance()
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}

/** `Firebase.remoteConfig`, as firebase-config's Kotlin extensions give it. */
val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

/** `remoteConfigSettings { ... }`, as firebase-config's Kotlin extensions give it. */
fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
