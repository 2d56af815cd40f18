/*
 * Serializes a DoubleArray by writing each element through the composite encoder. It deserializes
 * by appending each decoded double to a DoubleArrayBuilder.
 */
package serial.primitives

import serial.encoding.CompositeDecoder
import serial.encoding.CompositeEncoder

public object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(
    DoubleSerializer
) {
    override fun DoubleArray.collectionSize(): Int {
        return size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder, checkIndex: Boolean) {
        val element = decoder.decodeDoubleElement(descriptor, index)
        builder.ensureCapacity()
        builder.data[builder.size++] = element
    }

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The builder adopts this array without copying. For example, a 3-element array is then
        // copied to length 10 by ensureCapacity, while arrays of length 10 or more are kept as
        // they are.
        builder.data = this
        builder.size = this.size
        // Reserve room for further elements.
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): DoubleArray = DoubleArray(0)

    /**
     * size may be smaller than content.size, and elements past it are not written.
     */
    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeDoubleElement(descriptor, index, content[index])
        }
    }
}
