/*
 * Converts WhoAmIResponse to and from JSON with Moshi. fromJson gathers each of the seven known
 * keys into a nullable local, skips unknown keys, and only after the closing brace builds the
 * response, failing if success never appeared. toJson writes all seven keys in the same order as
 * the options list.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhoAmIResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WhoAmIResponse>() {
  /**
   * Each name's position is the index selectName returns, matched by the when branches in
   * fromJson; for example tenjin_duration_hours is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "source_id",
      "campaign_id", "tenjin", "tenjin_duration_hours", "amplitude",
      "amplitude_duration_hours")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * Shared by source_id, campaign_id and both duration fields, since all are nullable Int.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sourceId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tenjin")

  /**
   * Capacity 36 is 21 for the prefix, 14 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WhoAmIResponse").append(')') }

  override fun fromJson(reader: JsonReader): WhoAmIResponse {
    var success: Boolean? = null
    var sourceId: Int? = null
    var campaignId: Int? = null
    var tenjin: Boolean? = null
    var tenjinDurationHours: Int? = null
    var amplitude: Boolean? = null
    var amplitudeDurationHours: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // success uses the non-null Boolean adapter, so a JSON null here makes the read fail
        // instead of leaving the local null.
        0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> sourceId = intAdapter.fromJson(reader)
        2 -> campaignId = intAdapter.fromJson(reader)
        3 -> tenjin = booleanAdapter.fromJson(reader)
        4 -> tenjinDurationHours = intAdapter.fromJson(reader)
        5 -> amplitude = booleanAdapter.fromJson(reader)
        6 -> amplitudeDurationHours = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body like {"success":true} yields a response whose six other fields are null; a body
    // without success throws missingProperty.
    return WhoAmIResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        sourceId = sourceId,
        campaignId = campaignId,
        tenjin = tenjin,
        tenjinDurationHours = tenjinDurationHours,
        amplitude = amplitude,
        amplitudeDurationHours = amplitudeDurationHours
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhoAmIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("source_id")
    intAdapter.toJson(writer, value_.sourceId)
    writer.name("campaign_id")
    intAdapter.toJson(writer, value_.campaignId)
    writer.name("tenjin")
    booleanAdapter.toJson(writer, value_.tenjin)
    writer.name("tenjin_duration_hours")
    intAdapter.toJson(writer, value_.tenjinDurationHours)
    writer.name("amplitude")
    booleanAdapter.toJson(writer, value_.amplitude)
    writer.name("amplitude_duration_hours")
    intAdapter.toJson(writer, value_.amplitudeDurationHours)
    writer.endObject()
  }
}
