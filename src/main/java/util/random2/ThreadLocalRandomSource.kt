package util.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import util.random.AbstractJavaRandom

/**
 * Any seed is discarded, so sequences cannot be reproduced.
 */
class ThreadLocalRandomSource : AbstractJavaRandom {
    /**
     * This randomness source delegates to a [ThreadLocalRandom]
     * internally, and thus doesn't need an explicit seed parameter.
     */
    constructor()

    /**
     * This randomness source delegates to a [ThreadLocalRandom]
     * internally, and thus ignores any explicit seed parameter.
     */
    constructor(seed: Int) {}

    override fun nextInt(origin: Int, bound: Int): Int {
        // bound is exclusive, and origin must be below bound or this throws.
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }

    /**
     * Returns the calling thread's instance on every read. Cached references must not cross
     * threads.
     */
    override val delegate: Random
        get() = ThreadLocalRandom.current()
}
