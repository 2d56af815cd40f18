/*
 * Converts DeviceData to and from a JSON object by hand. fromJson maps each name through options
 * to a position and reads the value with one shared String or Int adapter. toJson writes all
 * thirteen keys in a fixed order. Only String and Int fields occur, so no Long adapter is needed.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceData>() {
    /**
     * selectName returns a key's index in this list, and the when in fromJson relies on that
     * order: "screen_width" is 7 and "google_aid" is 12. A new key has to be appended here and
     * given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "os", "os_version",
        "sdk_version", "brand", "model", "locale", "screen_width", "screen_height", "useragent",
        "time_zone_offset", "operator", "google_aid")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "deviceId")

    /**
     * One Integer adapter serves sdk_version, the two screen sizes and time_zone_offset; the boxed
     * type lets it yield null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(),
        "sdkVersion")

    /**
     * beginObject requires the next token to be an object, otherwise Moshi throws.
     */
    override fun fromJson(reader: JsonReader): DeviceData? {
        reader.beginObject()
        var deviceId: String? = null
        var os: String? = null
        var osVersion: String? = null
        var sdkVersion: Int? = null
        var brand: String? = null
        var model: String? = null
        var locale: String? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var useragent: String? = null
        var timeZoneOffset: Int? = null
        var operator: String? = null
        var googleAid: String? = null
        // Keys may arrive in any order; missing ones stay null and a duplicate overwrites the
        // earlier value, e.g. {"os":"a","os":"b"} gives os "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader)
                1 -> os = stringAdapter.fromJson(reader)
                2 -> osVersion = stringAdapter.fromJson(reader)
                3 -> sdkVersion = integerAdapter.fromJson(reader)
                4 -> brand = stringAdapter.fromJson(reader)
                5 -> model = stringAdapter.fromJson(reader)
                6 -> locale = stringAdapter.fromJson(reader)
                7 -> screenWidth = integerAdapter.fromJson(reader)
                8 -> screenHeight = integerAdapter.fromJson(reader)
                9 -> useragent = stringAdapter.fromJson(reader)
                10 -> timeZoneOffset = integerAdapter.fromJson(reader)
                11 -> operator = stringAdapter.fromJson(reader)
                12 -> googleAid = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names give -1 and are skipped with their values, so extra keys
                    // such as a nested object do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for any
        // enclosing parse.
        reader.endObject()
        return DeviceData(
            deviceId = deviceId,
            os = os,
            osVersion = osVersion,
            sdkVersion = sdkVersion,
            brand = brand,
            model = model,
            locale = locale,
            screenWidth = screenWidth,
            screenHeight = screenHeight,
            useragent = useragent,
            timeZoneOffset = timeZoneOffset,
            operator = operator,
            googleAid = googleAid
        )
    }

    /**
     * A null DeviceData throws; wrapping with nullSafe() writes JSON null instead. Null fields are
     * written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DeviceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("sdk_version")
        integerAdapter.toJson(writer, value.sdkVersion)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("screen_width")
        integerAdapter.toJson(writer, value.screenWidth)
        writer.name("screen_height")
        integerAdapter.toJson(writer, value.screenHeight)
        writer.name("useragent")
        stringAdapter.toJson(writer, value.useragent)
        writer.name("time_zone_offset")
        integerAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("google_aid")
        stringAdapter.toJson(writer, value.googleAid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceData)"
    }
}
