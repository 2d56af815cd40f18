/*
 * Callback contract with one no-argument method called to signal a reload.
 */
package app.feature

interface ContentReloadListener {
    fun onReload()
}
