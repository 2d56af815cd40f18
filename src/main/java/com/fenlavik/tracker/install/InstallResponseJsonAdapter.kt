/*
 * Converts InstallResponse to and from JSON objects with Moshi, mapping snake_case keys to the
 * class's properties. Reading collects each known key into a local, skips unknown keys, and builds
 * the object only after the closing brace, so keys may arrive in any order. Only success is
 * required; the other nine fields fall back to null when absent. Writing emits all ten keys in a
 * fixed order.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstallResponse>() {
  /**
   * selectName returns a key's position in this list, so index 0 is success and 9 is
   * amplitude_duration_hours; reordering the list without changing the when branches in fromJson
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "install_guid",
      "install_int_id", "source_id", "campaign_id", "audience", "tenjin",
      "tenjin_duration_hours", "amplitude", "amplitude_duration_hours")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * One adapter serves every nullable field of the same type: this one reads install_guid and
   * audience, and the Long, Int and Boolean adapters below are shared the same way.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "installGuid")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "installIntId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sourceId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tenjin")

  /**
   * Capacity 37 matches the output length: 21 for the prefix, 15 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InstallResponse").append(')') }

  override fun fromJson(reader: JsonReader): InstallResponse {
    var success: Boolean? = null
    var installGuid: String? = null
    var installIntId: Long? = null
    var sourceId: Int? = null
    var campaignId: Int? = null
    var audience: String? = null
    var tenjin: Boolean? = null
    var tenjinDurationHours: Int? = null
    var amplitude: Boolean? = null
    var amplitudeDurationHours: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for success makes the read fail at once, while an absent key is
        // caught only after the loop; a repeated key simply overwrites the earlier value.
        0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> installGuid = stringAdapter.fromJson(reader)
        2 -> installIntId = longAdapter.fromJson(reader)
        3 -> sourceId = intAdapter.fromJson(reader)
        4 -> campaignId = intAdapter.fromJson(reader)
        5 -> audience = stringAdapter.fromJson(reader)
        6 -> tenjin = booleanAdapter.fromJson(reader)
        7 -> tenjinDurationHours = intAdapter.fromJson(reader)
        8 -> amplitude = booleanAdapter.fromJson(reader)
        9 -> amplitudeDurationHours = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstallResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        installGuid = installGuid,
        installIntId = installIntId,
        sourceId = sourceId,
        campaignId = campaignId,
        audience = audience,
        tenjin = tenjin,
        tenjinDurationHours = tenjinDurationHours,
        amplitude = amplitude,
        amplitudeDurationHours = amplitudeDurationHours
    )
  }

  /**
   * Nullable fields are still named here; whether a null value is kept in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InstallResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("install_guid")
    stringAdapter.toJson(writer, value_.installGuid)
    writer.name("install_int_id")
    longAdapter.toJson(writer, value_.installIntId)
    writer.name("source_id")
    intAdapter.toJson(writer, value_.sourceId)
    writer.name("campaign_id")
    intAdapter.toJson(writer, value_.campaignId)
    writer.name("audience")
    stringAdapter.toJson(writer, value_.audience)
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
