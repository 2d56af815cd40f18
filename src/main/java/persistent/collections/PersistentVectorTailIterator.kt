/*
 * Iterates a vector's elements in both directions. Elements below the last 32-element boundary are
 * read through a TrieIterator over the root, and the remainder come from the tail array. The
 * cursor index counts across both parts.
 */
package persistent.collections

class PersistentVectorTailIterator<T>(root: Array<Any?>, index: Int, tail: Array<Any?>, size: Int, height: Int)
    : ListIteratorBase<T>(index, size) {
    @Suppress("UNCHECKED_CAST")
    private val tail: Array<T> = tail as Array<T>
    // The trie holds every element before the tail: (size - 1) rounded down to a multiple of 32
    private val trie: TrieIterator<T> =
            TrieIterator(root, if (index >  (size - 1) and 0xFFFFFFE0.toInt()) (size - 1) and 0xFFFFFFE0.toInt() else index, (size - 1) and 0xFFFFFFE0.toInt(), height)

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        return if (trie.hasNext()) {
            index++
            trie.next()
        } else {
            // The offset into the tail. For example, size 40 gives a trie size of 32, so index 35
            // reads tail[3].
            tail[index++ - trie.size]
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        // An index above the trie size means the preceding element lies in the tail.
        return if (index > trie.size) {
            tail[--index - trie.size]
        } else {
            index--
            trie.previous()
        }
    }
}
