/*
 * Converts AppData to and from a JSON object by hand, key by key. fromJson matches each name
 * against options by position and reads the value with the String, Int or Long adapter looked up
 * once at construction. toJson writes all nine keys in a fixed order. AppInfoFirstAppData uses it
 * to store and reload the first-run AppData in shared preferences.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppData>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep the same order; for example "app_version_code" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_guid", "store_app_id",
        "app_version_name", "app_version_code", "sdk_version_name", "sdk_version_code", "app_uuid",
        "first_install_time", "var")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "appGuid")

    /**
     * Boxed Integer and Long types let these adapters yield null, which the nullable Int? and
     * Long? fields accept.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(),
        "appVersionCode")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(),
        "firstInstallTime")

    override fun fromJson(reader: JsonReader): AppData? {
        reader.beginObject()
        var appGuid: String? = null
        var storeAppId: String? = null
        var appVersionName: String? = null
        var appVersionCode: Int? = null
        var sdkVersionName: String? = null
        var sdkVersionCode: Int? = null
        var appUuid: String? = null
        var firstInstallTime: Long? = null
        var tClass: String? = null

        // Missing keys stay null and a repeated key keeps its last value; e.g.
        // {"app_guid":"a","x":1} gives appGuid "a" and every other field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appGuid = stringAdapter.fromJson(reader)
                1 -> storeAppId = stringAdapter.fromJson(reader)
                2 -> appVersionName = stringAdapter.fromJson(reader)
                3 -> appVersionCode = integerAdapter.fromJson(reader)
                4 -> sdkVersionName = stringAdapter.fromJson(reader)
                5 -> sdkVersionCode = integerAdapter.fromJson(reader)
                6 -> appUuid = stringAdapter.fromJson(reader)
                7 -> firstInstallTime = longAdapter.fromJson(reader)
                8 -> tClass = stringAdapter.fromJson(reader)
                -1 -> {
                    // A name not in options gives -1; both the name and its value are skipped, so
                    // unknown keys, nested ones included, are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppData(
            appGuid = appGuid,
            storeAppId = storeAppId,
            appVersionName = appVersionName,
            appVersionCode = appVersionCode,
            sdkVersionName = sdkVersionName,
            sdkVersionCode = sdkVersionCode,
            appUuid = appUuid,
            firstInstallTime = firstInstallTime,
            trackerVar = tClass
        )
    }

    /**
     * Throws on a null AppData rather than writing JSON null; whether null fields appear as null
     * or are left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AppData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_guid")
        stringAdapter.toJson(writer, value.appGuid)
        writer.name("store_app_id")
        stringAdapter.toJson(writer, value.storeAppId)
        writer.name("app_version_name")
        stringAdapter.toJson(writer, value.appVersionName)
        writer.name("app_version_code")
        integerAdapter.toJson(writer, value.appVersionCode)
        writer.name("sdk_version_name")
        stringAdapter.toJson(writer, value.sdkVersionName)
        writer.name("sdk_version_code")
        integerAdapter.toJson(writer, value.sdkVersionCode)
        writer.name("app_uuid")
        stringAdapter.toJson(writer, value.appUuid)
        writer.name("first_install_time")
        longAdapter.toJson(writer, value.firstInstallTime)
        writer.name("var")
        stringAdapter.toJson(writer, value.trackerVar)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppData)"
    }
}
