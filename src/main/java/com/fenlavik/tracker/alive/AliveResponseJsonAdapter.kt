/*
 * Converts AliveResponse to and from JSON the same way, reading only the success key and skipping
 * any others; success must be present and non-null, or fromJson throws.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AliveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AliveResponse>() {
    /**
     * Index 0 in the when below refers to this single key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success")
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): AliveResponse? {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                    // An explicit null fails here; an absent key fails after endObject.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }

        // For example, {"success":false,"x":1} yields AliveResponse(false), which AliveManager
        // still treats as a failed send.
        return AliveResponse(success = success)
    }

    override fun toJson(writer: JsonWriter, value: AliveResponse?) {
        // Null values are rejected unless wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    /**
     * 35 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AliveResponse").append(')')
    }
}
