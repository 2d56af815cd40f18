/*
 * Keeps a whole list in one flat array buffer and answers reads by index, searches and list
 * iteration straight from it. Appending a collection copies the buffer when the result fits in 32
 * elements. Otherwise it hands the work to a builder seeded with this vector. Additions produce a
 * new vector rather than changing this one, and an empty addition returns this same instance.
 */
package persistent.collections

import persistent.ImmutableList
import persistent.PersistentList
import persistent.util.Preconditions

/**
 * A persistent list whose elements are all stored in one flat buffer
 *
 * @param E the contained element type
 */
class PersistentVector<E>(private val buffer: Array<Any?>) : AbstractPersistentList<E>(), ImmutableList<E> {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): E {
        // Rejects indices outside 0 until size before the unchecked cast reads the buffer.
        Preconditions.checkElementIndex(index, size)

        return buffer[index] as E
    }

    fun plusAll(elements: Collection<E>): PersistentList<E> {
        return if (elements.isEmpty()) this else {
            // A 20-element vector plus 12 elements makes 32 and stays flat. Plus 13 makes 33 and
            // goes through the builder.
            if (elements.size + size <= 32) {
                // The copy is padded with nulls, which the loop then overwrites starting at the
                // old size.
                val buffer = this.buffer.copyOf(size + elements.size)
                var position = size

                elements.forEach {
                    buffer[position++] = it
                }

                PersistentVector(buffer)
            } else {
                builder().apply {
                    addAll(elements)
                }.build()
            }
        }
    }

    override val size: Int
        get() = buffer.size

    override fun indexOf(element: E): Int {
        // The search compares elements with equals over the whole buffer and returns -1 when the
        // element is absent.
        return buffer.indexOf(element)
    }

    override fun lastIndexOf(element: E): Int {
        return buffer.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        // A position index may equal size, so an iterator can start just past the last element.
        Preconditions.checkPositionIndex(index, size)

        return ArrayIterator(buffer, index, size)
    }

    fun builder(): PersistentVectorBuilder<E> {
        return PersistentVectorBuilder(this, null, buffer, 0)
    }

    companion object {
        /**
         * The empty vector
         */
        @JvmField
        val EMPTY = PersistentVector<Nothing>(emptyArray())
    }
}
