package serial.primitives

import serial.KSerializer
import serial.descriptors.PrimitiveKind
import serial.descriptors.SerialDescriptor
import serial.encoding.Decoder
import serial.encoding.Encoder

public object LongSerializer : KSerializer<Long> {
    /**
     * The primitive descriptor is named after the Kotlin type, and serialize and deserialize map
     * straight onto encodeLong and decodeLong.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeLong(value)
    }

    override fun deserialize(decoder: Decoder): Long {
        return decoder.decodeLong()
    }
}
