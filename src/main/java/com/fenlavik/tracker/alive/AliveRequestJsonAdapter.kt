/*
 * Converts AliveRequest to and from JSON in the form of a Moshi generated adapter. fromJson walks
 * the object's keys, matches each against options, keeps values in nullable locals and only after
 * the object ends checks that the four required fields arrived; toJson writes all seven keys in
 * declaration order. The field adapters come from the Moshi instance passed in, and each is shared
 * by properties of the same type.
 */
package com.fenlavik.tracker.alive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AliveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AliveRequest>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 6 depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_guid",
        "install_guid",
        "source_id",
        "campaign_id",
        "audience",
        "first_install_time",
        "app_version_code"
    )

    private val appGuidAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "appGuid"
    )
    /**
     * Also used for campaignId; javaObjectType gives the boxed Integer so both nullable Int fields
     * can hold null.
     */
    private val sourceIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "sourceId"
    )

    private val audienceAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "audience"
    )

    private val firstInstallTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "firstInstallTime"
    )

    private val appVersionCodeAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "appVersionCode"
    )

    override fun fromJson(reader: JsonReader): AliveRequest? {
        // Locals start null so that after the loop a key that never appeared can be told apart
        // from one that was read.
        var appGuid: String? = null
        var installGuid: String? = null
        var sourceId: Int? = null
        var campaignId: Int? = null
        var audience: String? = null
        var firstInstallTime: Long? = null
        var appVersionCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appGuid = appGuidAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once; a key that is
                    // absent is caught after the loop instead.
                    if (appGuid == null) {
                        throw Util.unexpectedNull("appGuid", "app_guid", reader)
                    }
                }
                1 -> {
                    installGuid = appGuidAdapter.fromJson(reader)
                    if (installGuid == null) {
                        throw Util.unexpectedNull("installGuid", "install_guid", reader)
                    }
                }
                2 -> {
                    // Optional: a JSON null and a missing key both leave sourceId null.
                    sourceId = sourceIdAdapter.fromJson(reader)
                }
                3 -> {
                    campaignId = sourceIdAdapter.fromJson(reader)
                }
                4 -> {
                    audience = audienceAdapter.fromJson(reader)
                }
                5 -> {
                    firstInstallTime = firstInstallTimeAdapter.fromJson(reader)
                    if (firstInstallTime == null) {
                        throw Util.unexpectedNull("firstInstallTime", "first_install_time", reader)
                    }
                }
                6 -> {
                    appVersionCode = appVersionCodeAdapter.fromJson(reader)
                    if (appVersionCode == null) {
                        throw Util.unexpectedNull("appVersionCode", "app_version_code", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"app_guid":"a"} gets through the loop and then fails at the install_guid
        // check.
        if (appGuid == null) {
            throw Util.missingProperty("appGuid", "app_guid", reader)
        }
        if (installGuid == null) {
            throw Util.missingProperty("installGuid", "install_guid", reader)
        }
        if (firstInstallTime == null) {
            throw Util.missingProperty("firstInstallTime", "first_install_time", reader)
        }
        if (appVersionCode == null) {
            throw Util.missingProperty("appVersionCode", "app_version_code", reader)
        }

        // If a key repeats, the last value read wins, since each branch overwrites its local.
        return AliveRequest(
            appGuid, installGuid, sourceId, campaignId, audience, firstInstallTime,
            appVersionCode
        )
    }

    override fun toJson(writer: JsonWriter, value: AliveRequest?) {
        // Null values are rejected; a nullSafe wrapper is needed to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_guid")
        appGuidAdapter.toJson(writer, value.appGuid)
        writer.name("install_guid")
        appGuidAdapter.toJson(writer, value.installGuid)
        writer.name("source_id")
        sourceIdAdapter.toJson(writer, value.sourceId)
        writer.name("campaign_id")
        sourceIdAdapter.toJson(writer, value.campaignId)
        writer.name("audience")
        audienceAdapter.toJson(writer, value.audience)
        writer.name("first_install_time")
        firstInstallTimeAdapter.toJson(writer, value.firstInstallTime)
        writer.name("app_version_code")
        appVersionCodeAdapter.toJson(writer, value.appVersionCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is only the builder's initial capacity.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("AliveRequest").append(')')
        return sb.toString()
    }
}
