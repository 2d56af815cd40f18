/*
 * Converts WhoAmIRequest to and from a JSON object with the single key install_guid, using a
 * nullable string adapter. Reading skips any other key and leaves the GUID null when the key is
 * absent or null; writing names the key even when the value is null.
 */
package com.fenlavik.tracker.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WhoAmIRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WhoAmIRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("install_guid")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "installGuid")

  /**
   * Capacity 35 is 21 for the prefix, 13 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WhoAmIRequest").append(')') }

  override fun fromJson(reader: JsonReader): WhoAmIRequest {
    var installGuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If install_guid appears twice, the last value wins.
        0 -> installGuid = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhoAmIRequest(
        installGuid = installGuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhoAmIRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("install_guid")
    stringAdapter.toJson(writer, value_.installGuid)
    writer.endObject()
  }
}
