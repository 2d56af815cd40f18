/*
 * Converts PurchaseResponse to and from JSON. A single "success" key is matched through an Options
 * table, and the value is delegated to Moshi's Boolean adapter. fromJson ignores unknown keys and
 * throws if the flag is null or absent. toJson writes an object that holds only that key.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "success")

    override fun fromJson(reader: JsonReader): PurchaseResponse {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null flag throws here rather than being read as false.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)

                -1 -> {
                    // Unknown keys are dropped, so {"success":true,"code":5} still reads as true.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this check with success still null and throws.
        return PurchaseResponse(success ?: throw Util.missingProperty("success", "success", reader))
    }

    override fun toJson(writer: JsonWriter, value: PurchaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(")
            .append("PurchaseResponse").append(')') }
}
