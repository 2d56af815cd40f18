/*
 * Reads and writes UnixTime fields as JSON numbers, scaling by 1000 on the way in and dividing on
 * the way out, with JSON null kept as null.
 */
package com.vellazo.dating.chat.to.meet.jsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.vellazo.dating.chat.to.meet.entity.UnixTime
import java.io.IOException

// JSON holds seconds, UnixTime holds milliseconds.
class UnixTimeTypeAdapter : TypeAdapter<UnixTime>() {
    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): UnixTime? {
        val nextToken = jsonReader.peek()
        return if (nextToken == JsonToken.NULL) {
            jsonReader.nextNull()
            null
        } else {
            // The multiplication is done on a Long, so large values do not overflow an Int:
            // 1600000000 seconds becomes 1600000000000 ms.
            val longValue = jsonReader.nextLong() * 1000
            UnixTime(longValue)
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: UnixTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Integer division drops the sub-second part, so 1600000000999 is written as
            // 1600000000 and a round trip can lose up to 999 ms.
            out.value(value.time / 1000)
        }
    }
}
