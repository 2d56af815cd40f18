/*
 * Keeps one listener; notifyPage is dropped while none is set, and nothing is replayed later.
 */
package app.core

class PageSelectionSourceImpl : PageSelectionSource {

    private var listener: PageListener? = null

    override fun notifyPage(page: Int) {
        listener?.onPageChanged(page)
    }

    override fun setPageListener(listener: PageListener?) {
        this.listener = listener
    }
}
