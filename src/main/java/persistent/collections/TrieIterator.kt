package persistent.collections

/**
 * Walks the leaves of a trie of the given height; path[level] caches the node on the way to the
 * current index.
 */
class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, height: Int)
    : ListIteratorBase<E>(index, size) {
    var height = height
    var path: Array<Any?> = arrayOfNulls(height)
    /**
     * At the end index has no leaf, so the path is built for index - 1 instead.
     */
    var atLastLeaf = index == size

    init {
        path[0] = root
        fillPath(index - if (atLastLeaf) 1 else 0, 1)
    }

    fun currentValue(): E {
        // Offset inside a 32-slot leaf: index 70 gives 6.
        val offset = index and 0x1f
        @Suppress("UNCHECKED_CAST")
        val leaf = path[height - 1] as Array<E>
        return leaf[offset]
    }

    /**
     * Fill out the path cache from startLevel down to the leaf level
     */
    fun fillPath(index: Int, startLevel: Int) {
        // Each level consumes 5 bits: with height 2 and index 70, path[1] becomes root[2].
        var shift = (height - startLevel) * 5
        for (level in startLevel..(height - 1)) {
            @Suppress("UNCHECKED_CAST")
            val node = path[level - 1] as Array<Any?>
            path[level] = node[BitUtils.indexAtShift(index, shift)]
            shift -= 5
        }
    }

    /**
     * Align the path cache to point to a specific index of a leaf node
     *
     * @param value the value to align to (either 0 after moving forward, or 31 after moving backward)
     */
    fun alignPath(value: Int) {
        var shift = 0
        // Counts the trailing 5-bit groups equal to value; each one means a node boundary was
        // crossed. Moving forward to 64 at height 3 refills only the leaf.
        while (BitUtils.indexAtShift(index, shift) == value) {
            shift += 5
        }

        if (shift > 0) {
            val startLevel = height - 1 - (shift / 5)
            fillPath(index, startLevel + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val value = currentValue()

        // Reaching size keeps the path on the last leaf instead of moving past it.
        if (++index != size) {
            alignPath(0)
        } else {
            atLastLeaf = true
        }

        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        index--
        return if (atLastLeaf) {
            atLastLeaf = false
            currentValue()
        } else {
            alignPath(31)
            currentValue()
        }
    }
}
