/*
 * Callback that receives the new count whenever that count changes.
 */
package app.di8

interface CountChangeListener {

    fun onCountChanged(count: Int)
}
