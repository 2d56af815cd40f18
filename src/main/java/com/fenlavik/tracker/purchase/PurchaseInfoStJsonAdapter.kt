/*
 * Converts PurchaseInfoSt to and from a JSON object keyed by the snake_case names declared on the
 * class. The constructor builds one name table and four value adapters from the supplied Moshi,
 * and both directions hand every value to those adapters. Reading stores each known key in a
 * nullable local and skips unknown keys. It builds the object only after the closing brace, so key
 * order in the input does not matter. Writing emits all eight keys in a fixed order and rejects a
 * null value.
 */
package com.fenlavik.tracker.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseInfoStJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseInfoSt>() {

    /**
     * Each name's position here is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson; for example, "purchase_state" is index 4 and lands in
     * purchaseState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_type",
        "order_id", "product_id", "purchase_time", "purchase_state", "purchase_token",
        "acknowledged", "auto_renewing")

    /**
     * One String adapter serves purchase_type, order_id, product_id and purchase_token; the last
     * argument only names the property it is requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "purchaseType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "purchaseTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "purchaseState")

    /**
     * Shared by both boolean keys, acknowledged and auto_renewing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "acknowledged")

    /**
     * A repeated key overwrites the earlier value. An explicit JSON null for a known key throws
     * unexpectedNull right away. A key that never appears throws missingProperty only after the
     * whole object has been read.
     */
    override fun fromJson(reader: JsonReader): PurchaseInfoSt? {
        reader.beginObject()
        var purchaseType: String? = null
        var orderId: String? = null
        var productId: String? = null
        var purchaseTime: Long? = null
        var purchaseState: Int? = null
        var purchaseToken: String? = null
        var acknowledged: Boolean? = null
        var autoRenewing: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseType",
                        "purchase_type", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)
                }
                2 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)
                }
                3 -> {
                    purchaseTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseTime",
                        "purchase_time", reader)
                }
                4 -> {
                    purchaseState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseState",
                        "purchase_state", reader)
                }
                5 -> {
                    purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken",
                        "purchase_token", reader)
                }
                6 -> {
                    acknowledged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledged",
                        "acknowledged", reader)
                }
                7 -> {
                    autoRenewing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenewing",
                        "auto_renewing", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because the reader is still positioned
                    // on the unknown name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // array or object.
        reader.endObject()
        // Arguments are checked in the order written. For example, {"order_id":"a"} alone fails on
        // purchase_type, the first property checked.
        return PurchaseInfoSt(
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType",
                "purchase_type", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id",
                reader),
            purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime",
                "purchase_time", reader),
            purchaseState = purchaseState ?: throw Util.missingProperty("purchaseState",
                "purchase_state", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
                "purchase_token", reader),
            acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged",
                "acknowledged", reader),
            autoRenewing = autoRenewing ?: throw Util.missingProperty("autoRenewing",
                "auto_renewing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseInfoSt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written immediately before its value, as JsonWriter requires; the keys
        // follow the property declaration order.
        writer.beginObject()
        writer.name("purchase_type")
        stringAdapter.toJson(writer, value.purchaseType)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("purchase_time")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("purchase_state")
        intAdapter.toJson(writer, value.purchaseState)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("acknowledged")
        booleanAdapter.toJson(writer, value.acknowledged)
        writer.name("auto_renewing")
        booleanAdapter.toJson(writer, value.autoRenewing)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(PurchaseInfoSt).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PurchaseInfoSt").append(')')
    }
}
