/*
 * Represents a fixed root value whose text is a constant. Any two instances are therefore equal,
 * share one hash code and print the same string.
 */
package root.values

class RootValue : ValueHolder {
    override val value = "_root_"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RootValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
