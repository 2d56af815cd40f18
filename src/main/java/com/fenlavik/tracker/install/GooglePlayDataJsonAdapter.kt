/*
 * Reads and writes GooglePlayData as a JSON object with the keys referrer, referrer_click_time and
 * install_begin_time. Each value is handed to Moshi's String? or Long? adapter. fromJson matches
 * names by their index in options and leaves absent keys null, while toJson writes the three keys
 * in that same order.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GooglePlayDataJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePlayData>() {

    /**
     * Order matters, because selectName returns the position here and the when branches in
     * fromJson map that position to a field.
     */
    private val options = JsonReader.Options.of(
        "referrer",
        "referrer_click_time",
        "install_begin_time"
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "referrer"
    )

    /**
     * The boxed Long type lets a JSON null read as null instead of failing, and both timestamp
     * fields share this adapter.
     */
    private val longAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "referrerClickTime"
    )

    override fun toString() = "GeneratedJsonAdapter(GooglePlayData)"

    override fun fromJson(reader: JsonReader): GooglePlayData {
        reader.beginObject()
        var referrer: String? = null
        var referrerClickTime: Long? = null
        var installBeginTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referrer = stringAdapter.fromJson(reader)
                }
                1 -> {
                    referrerClickTime = longAdapter.fromJson(reader)
                }
                2 -> {
                    installBeginTime = longAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object yields all-null data.
        return GooglePlayData(referrer, referrerClickTime, installBeginTime)
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referrer")
        stringAdapter.toJson(writer, value_.referrer)
        writer.name("referrer_click_time")
        longAdapter.toJson(writer, value_.referrerClickTime)
        writer.name("install_begin_time")
        longAdapter.toJson(writer, value_.installBeginTime)
        writer.endObject()
    }
}
