/*
 * Gives each thread its own java.util.Random, created on that thread's first access to delegate.
 */
package util.random

import java.util.Random

class ThreadLocalJavaRandom : AbstractJavaRandom() {

    private val holder = RandomHolder()

    override val delegate: Random
        get() = holder.get()

    private class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
