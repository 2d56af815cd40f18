/*
 * Moshi adapter that converts InstallRequest to and from a JSON object and hands each field to an
 * adapter taken from the given Moshi instance. fromJson accepts keys in any order and skips
 * unknown ones. It requires app, device and google_play to be present and non-null, while
 * install_guid may be absent or null. toJson writes the four names in a fixed order.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class InstallRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstallRequest>() {
    /**
     * The position of each name fixes the index that selectName returns, from 0 to 3, and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("install_guid", "app", "device", "google_play")

    /**
     * Nullable because install_guid may be null both in JSON and in InstallRequest.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "installGuid"
    )

    private val appDataAdapter: JsonAdapter<AppData> = moshi.adapter(
        AppData::class.java,
        emptySet(), "app"
    )

    private val deviceDataAdapter: JsonAdapter<DeviceData> = moshi.adapter(
        DeviceData::class.java,
        emptySet(), "device"
    )

    private val googlePlayDataAdapter: JsonAdapter<GooglePlayData> = moshi.adapter(
        GooglePlayData::class.java,
        emptySet(), "googlePlay"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InstallRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): InstallRequest {
        var installGuid: String? = null
        var app: AppData? = null
        var device: DeviceData? = null
        var googlePlay: GooglePlayData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When a key repeats, each branch overwrites the variable, so the last value wins.
                0 -> installGuid = stringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails immediately, naming both the
                // Kotlin property and the JSON key.
                1 -> app =
                    appDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                2 -> device =
                    deviceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                3 -> googlePlay =
                    googlePlayDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "googlePlay",
                        "google_play",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Both calls are needed: skipName moves past the unmatched name and skipValue
                    // moves past its whole value, including nested objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in the order app, device, googlePlay. For example, an
        // object that contains only install_guid fails on app.
        return InstallRequest(
            installGuid = installGuid,
            app = app ?: throw Util.missingProperty("app", "app", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            googlePlay = googlePlay ?: throw Util.missingProperty("googlePlay", "google_play", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstallRequest?) {
        // A null value throws instead of being written as JSON null; the nullSafe wrapper is the
        // way to accept nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("install_guid")
        stringAdapter.toJson(writer, value_.installGuid)
        writer.name("app")
        appDataAdapter.toJson(writer, value_.app)
        writer.name("device")
        deviceDataAdapter.toJson(writer, value_.device)
        writer.name("google_play")
        googlePlayDataAdapter.toJson(writer, value_.googlePlay)
        writer.endObject()
    }
}
