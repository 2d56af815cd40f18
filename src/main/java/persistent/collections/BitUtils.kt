/*
 * Picks a 0–31 trie slot out of an index. For example, index 70 at shift 5 gives 2.
 */
package persistent.collections

object BitUtils {
    @JvmStatic
    fun indexAtShift(index: Int, shift: Int): Int {
        return (index shr shift) and 0x1f
    }
}
