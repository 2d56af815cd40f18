/*
 * Sets item gaps based on the RecyclerView's layout manager. Grids get spacing below every cell
 * and to the right of every cell except the last column. Linear lists get spacing between items,
 * with separate start/end or top/bottom offsets for the first and last item. Any other layout
 * manager keeps the offsets set by super.
 */
package app.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val spacing: Int,
    val firstItemStart: Int = 0,
    val lastItemEnd: Int = 0,
    val firstItemTop: Int = 0,
    val lastItemBottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // This may be NO_POSITION (-1) for a view being removed. It then never matches 0, and -1
        // is below size-1, so it gets spacing.
        val position: Int = parent.getChildAdapterPosition(view)
        val lm: RecyclerView.LayoutManager? = parent.layoutManager
        // Falls back to the state's item count when no adapter is attached.
        val adapterSize: Int = parent.adapter?.itemCount ?: state.itemCount

        if (lm is GridLayoutManager) {
            val columns: Int = lm.spanCount
            outRect.apply {
                // The column is taken as position % spanCount. Example: with 3 columns, position 5
                // gives 2, the last column, so there is no right gap.
                right = if (position % columns == columns - 1) 0 else spacing // last item in row
                bottom = spacing
            }
        } else if (lm is LinearLayoutManager) {
            when (lm.orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    outRect.apply {
                        left = if (position == 0) firstItemStart else 0 // first
                        // Example: with 4 items, positions 0–2 get spacing on the right and
                        // position 3 gets lastItemEnd.
                        right = if (position < adapterSize - 1) spacing else lastItemEnd // last
                    }
                }

                LinearLayoutManager.VERTICAL -> {
                    outRect.apply {
                        top = if (position == 0) firstItemTop else 0 // first
                        bottom = if (position < adapterSize - 1) spacing else lastItemBottom // last
                    }
                }
            }
        }
    }
}
