/*
 * Receives text through a single accept callback.
 */
package app.hot.di

interface TextListener {
    fun accept(text: String)
}
