/*
 * Keeps the flag in a field only, so each new instance starts at false.
 */
package cookie

class FlagStoreImpl : FlagStore {
    private var flag: Boolean = false

    override fun setFlag(value: Boolean) {
        flag = value
    }

    override fun getFlag(): Boolean = flag
}
