/*
 * Iterates a one-element list with the cursor at 0 or 1. Next and previous both return the same
 * element and only move the cursor.
 */
package persistent.collections

class SingleElementIterator<E>(private val element: E, index: Int) : ListIteratorBase<E>(index, 1) {
    override fun next(): E {
        return if (hasNext()) {
            index++
            element
        } else {
            throw NoSuchElementException()
        }
    }

    override fun previous(): E {
        return if (hasPrevious()) {
            index--
            element
        } else {
            throw NoSuchElementException()
        }
    }
}
