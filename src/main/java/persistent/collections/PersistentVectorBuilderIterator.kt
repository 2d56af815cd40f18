/*
 * Walks a vector builder in both directions and lets callers add, remove or set elements through
 * the cursor. Elements below the last full 32-slot boundary come from a TrieIterator over the
 * builder's root, and the rest come from the builder's tail array. Each change goes through the
 * builder. Afterwards the iterator copies the builder's size and modification count and rebuilds
 * its trie cursor. A builder change made elsewhere makes the next call throw
 * ConcurrentModificationException.
 */
package persistent.collections

import java.util.ConcurrentModificationException

/**
 * An iterator over a vector builder
 *
 * @param T the element type
 */
class PersistentVectorBuilderIterator<T>(val builder: PersistentVectorBuilder<T>, index: Int)
    : ListIteratorBase<T>(index, builder.size), MutableListIterator<T> {

    private var leafIterator: TrieIterator<T>? = null
    /**
     * A snapshot of the builder's count, compared on every operation to detect outside changes.
     */
    private var modCount: Int = builder.modCount
    /**
     * -1 means there is no element to remove or set. Add and remove reset it, so each needs a
     * fresh next or previous first.
     */
    private var lastReturned = -1

    init {
        updateLeafIterator()
    }

    private fun checkForComodification() {
        if (modCount != builder.modCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: T) {
        checkForComodification()
        builder.add(index, element)
        // The cursor moves past the inserted element, so next returns the element that followed
        // it.
        index++

        resetToBuilder()
    }

    private fun resetToBuilder() {
        size = builder.size
        modCount = builder.modCount
        lastReturned = -1

        updateLeafIterator()
    }

    private fun updateLeafIterator() {
        val builderRoot = builder.root
        if (builderRoot == null) {
            this.leafIterator = null
        } else {
            // Rounds size-1 down to a multiple of 32, the number of elements held in the trie. For
            // example, size 70 gives 64, which leaves 6 in the tail.
            val size = (builder.size - 1) and 0xFFFFFFE0.toInt()
            // Clamps the start so the trie cursor never begins beyond its own size.
            val rootIndex = if (index >  size) size else index
            // Converts the builder's shift into a level count. For example, shift 5 gives height
            // 2.
            val shift = (builder.shift / 5) + 1
            val iterator = leafIterator
            // An existing trie iterator is reset in place instead of being reallocated. Its path
            // array only ever grows.
            if (iterator == null) {
                val iterator = TrieIterator<T>(builderRoot, rootIndex, size, shift)
                this.leafIterator = iterator
            } else {
                iterator.index = rootIndex
                iterator.size = size
                iterator.height = shift

                if (iterator.path.size < shift) {
                    iterator.path = arrayOfNulls(shift)
                }

                iterator.path[0] = builderRoot

                // At the last leaf the path is filled for rootIndex-1, so it points at the final
                // leaf and not one past it.
                val atLastLeaf = rootIndex == size
                iterator.atLastLeaf = atLastLeaf

                iterator.fillPath(rootIndex - (if (atLastLeaf) 1 else 0), 1)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()

        if (!hasNext()) {
            throw NoSuchElementException()
        }

        lastReturned = index

        val iterator = leafIterator
        // With no root every element is in the tail, so the index is the tail offset directly.
        return if (iterator == null) {
            builder.tail[index++] as T
        } else if (iterator.hasNext()) {
            index++
            iterator.next()
        } else {
            // Past the trie, the trie size is subtracted. For example, index 66 with trie size 64
            // reads tail[2].
            builder.tail[index++ - iterator.size] as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()

        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        lastReturned = index - 1

        val iterator = leafIterator
        return if (iterator == null) {
            builder.tail[--index] as T
        } else if (index > iterator.size) {
            builder.tail[--index - iterator.size] as T
        } else {
            index--
            iterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()

        if (lastReturned == -1) {
            throw IllegalStateException()
        }

        builder.removeAt(lastReturned)
        // After next, lastReturned is index-1, so the cursor steps back one. After previous they
        // are equal and the cursor stays.
        if (lastReturned < index) {
            index = lastReturned
        }

        resetToBuilder()
    }

    override fun set(element: T) {
        checkForComodification()

        if (lastReturned == -1) {
            throw IllegalStateException()
        }

        builder.set(lastReturned, element)
        // Re-syncs the count so this iterator's own set does not trip the check. It also re-reads
        // the root so the trie cursor follows the builder's current nodes.
        modCount = builder.modCount

        updateLeafIterator()
    }
}
