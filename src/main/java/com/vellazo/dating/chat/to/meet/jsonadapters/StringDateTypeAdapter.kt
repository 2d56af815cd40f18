package com.vellazo.dating.chat.to.meet.jsonadapters

import chest.model.DateProvider
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses and formats dates as text in the given pattern; the factory wraps each parsed Date in T.
 */
class StringDateTypeAdapter<T : DateProvider>(
    format: String,
    private val factory: (Date) -> T
) : TypeAdapter<T>() {

    /**
     * Locale.US keeps month and day names the same whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat(format, Locale.US)

    override fun read(reader: JsonReader): T? {
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull() // consumed, or the next read in the object fails on the null
            null
        } else {
            // parse throws ParseException when the text does not match the pattern.
            val date = dateFormat.parse(reader.nextString())
            date?.let { factory(it) }
        }
    }

    override fun write(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(dateFormat.format(value.getDate()))
        }
    }
}
