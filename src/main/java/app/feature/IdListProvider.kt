/*
 * Contract that supplies a list of integer ids on each synchronous call.
 */
package app.feature

interface IdListProvider {
    fun getIds(): List<Int>
}
