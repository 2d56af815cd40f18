/*
 * Growable ShortArray buffer where size counts filled slots. A request of 20 on length 4 grows to
 * 20, since that beats doubling to 8. build trims the result to size.
 */
package serial.primitives

class ShortArrayBuilder : PrimitiveArrayBuilder<ShortArray>() {
    lateinit var data: ShortArray
    var size: Int = 0

    override fun build(): ShortArray {
        return data.copyOf(size)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            val oldSize = data.size
            val newSize = requiredCapacity.coerceAtLeast(oldSize * 2)
            data = data.copyOf(newSize)
        }
    }

    override val position: Int
        get() = size
}
