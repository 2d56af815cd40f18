/*
 * Callback that receives the index of a newly selected page.
 */
package app.core

interface PageListener {
    fun onPageChanged(page: Int)
}
