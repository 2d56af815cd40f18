/*
 * Serializes a LongArray element by element through the composite encoder, writing only the first
 * size entries. It deserializes by appending each decoded Long to a LongArrayBuilder.
 */
package serial.primitives

import serial.encoding.CompositeDecoder
import serial.encoding.CompositeEncoder

public object LongArraySerializer :
    PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(LongSerializer) {

    override fun LongArray.collectionSize(): Int {
        return size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder, checkIndex: Boolean) {
        val element = decoder.decodeLongElement(descriptor, index)
        builder.ensureCapacity()
        builder.data[builder.size++] = element
    }

    override fun LongArray.toBuilder(): LongArrayBuilder {
        val builder = LongArrayBuilder()
        // data refers to the caller's array until growth copies it, and an array of length 10 or
        // more is not copied.
        builder.data = this
        builder.size = this.size
        // Reserve room for further elements.
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): LongArray = LongArray(0)

    /**
     * size may be below content.size, and later elements are not written.
     */
    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeLongElement(descriptor, index, content[index])
        }
    }
}
