/*
 * Adapts a java.util.Random supplied by subclasses to Kotlin's Random, forwarding the int and long
 * calls and deriving nextBits from nextInt.
 */
package util.random

import kotlin.random.Random

abstract class AbstractJavaRandom : Random() {

    abstract val delegate: java.util.Random

    override fun nextInt() = delegate.nextInt()
    override fun nextInt(bound: Int) = delegate.nextInt(bound)
    override fun nextLong() = delegate.nextLong()

    /**
     * Keeps the top bitCount bits of nextInt(). The mask is -1 for bitCount 1..32 and 0 for
     * bitCount 0, e.g. bitCount 8 gives nextInt() ushr 24.
     */
    override fun nextBits(bitCount: Int) =
        delegate.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
