/*
 * A scroll listener that schedules a toolbar update on the owner for scroll callbacks arriving
 * while the list reports an idle state.
 */
package app.chatui

import androidx.recyclerview.widget.RecyclerView

class ScrollIdleListener(@JvmField val owner: ToolbarScrollController) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) owner.scheduleToolbarUpdate()
    }
}
