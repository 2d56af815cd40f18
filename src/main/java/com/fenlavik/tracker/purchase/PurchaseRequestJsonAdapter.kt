/*
 * Converts PurchaseRequest to and from JSON by hand. Its three snake_case keys are matched through
 * a prebuilt Options table. fromJson reads the fields in any order into nullable locals, skips
 * unknown keys, and builds the object only after the closing brace, so a missing field or a null
 * value throws. toJson writes the keys in a fixed order and passes each value to the String or
 * PurchaseInfoSt adapter taken from Moshi when the adapter is constructed.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class PurchaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseRequest>() {
    /**
     * selectName returns indexes 0, 1 and 2 in this order, matching the branches in fromJson, and
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_guid", "install_guid",
            "purchase_info")

    /**
     * One String adapter serves both guid fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appGuid")

    private val purchaseInfoAdapter: JsonAdapter<PurchaseInfoSt> = moshi.adapter(PurchaseInfoSt::class.java,
            emptySet(), "purchaseInfoSt")

    override fun fromJson(reader: JsonReader): PurchaseRequest {
        reader.beginObject()
        var appGuid: String? = null
        var installGuid: String? = null
        var purchaseInfoSt: PurchaseInfoSt? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once instead of counting as absent, and a
                // repeated key overwrites the earlier value.
                0 -> appGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appGuid", "app_guid", reader)

                1 -> installGuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installGuid", "install_guid", reader)

                2 -> purchaseInfoSt = purchaseInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseInfoSt", "purchase_info", reader)

                -1 -> {
                    // Both the name and its value must be skipped to discard an unknown property
                    // such as "extra": {...} and stay aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so {"app_guid":"a"} fails on install_guid.
        return PurchaseRequest(appGuid ?: throw Util.missingProperty("appGuid", "app_guid", reader), installGuid
                ?: throw Util.missingProperty("installGuid", "install_guid", reader), purchaseInfoSt
                ?: throw Util.missingProperty("purchaseInfoSt", "purchase_info", reader))
    }

    override fun toJson(writer: JsonWriter, value: PurchaseRequest?) {
        // Writing null directly is refused.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_guid")
        stringAdapter.toJson(writer, value.appGuid)
        writer.name("install_guid")
        stringAdapter.toJson(writer, value.installGuid)
        writer.name("purchase_info")
        purchaseInfoAdapter.toJson(writer, value.purchaseInfoSt)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PurchaseRequest").append(')') }
}
