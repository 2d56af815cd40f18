/*
 * Publishes page selections and takes a listener for them, or null.
 */
package app.core

interface PageSelectionSource {
    fun notifyPage(page: Int)
    fun setPageListener(listener: PageListener?)
}
