/*
 * Stores a single boolean flag and reads it back.
 */
package cookie

interface FlagStore {
    fun setFlag(value: Boolean)
    fun getFlag(): Boolean
}
