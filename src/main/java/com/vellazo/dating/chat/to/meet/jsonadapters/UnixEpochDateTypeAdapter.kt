/*
 * Maps a JSON number of milliseconds since the epoch straight to a Date and back, with JSON null
 * mapping to a null Date in both directions.
 */
package com.vellazo.dating.chat.to.meet.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class UnixEpochDateTypeAdapter : TypeAdapter<Date>() {
    override fun read(reader: JsonReader): Date? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            // The number is taken as milliseconds with no scaling, unlike UnixTimeTypeAdapter,
            // which multiplies seconds by 1000.
            Date(reader.nextLong())
        }
    }

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.time)
        }
    }
}
