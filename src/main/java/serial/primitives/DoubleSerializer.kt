package serial.primitives

import serial.KSerializer
import serial.descriptors.PrimitiveKind
import serial.descriptors.SerialDescriptor
import serial.encoding.Decoder
import serial.encoding.Encoder

public object DoubleSerializer : KSerializer<Double> {
    /**
     * The primitive descriptor is named after the Kotlin type, and serialize and deserialize map
     * straight onto encodeDouble and decodeDouble.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun deserialize(decoder: Decoder): Double {
        return decoder.decodeDouble()
    }
}
