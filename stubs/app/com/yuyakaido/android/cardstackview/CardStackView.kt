// Stand-in for card-stack-view's CardStackView (the library is not served on Maven Central): the RecyclerView
// that holds the card stack; CardStackLayoutManager does the stacking, dragging and swiping. As the library's
// CardStackDataObserver does, it keeps the top card when cards before it leave the adapter (the list shrinks; a
// list handed over again whole, removed and inserted at once, keeps the top position).
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var knownCount = 0

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() { knownCount = adapter?.itemCount ?: 0 }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { knownCount = adapter?.itemCount ?: 0 }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val manager = layoutManager as? CardStackLayoutManager ?: return
            val count = adapter?.itemCount ?: 0
            val shrank = count < knownCount
            knownCount = count
            if (count == 0) manager.topPosition = 0
            else if (shrank && positionStart < manager.topPosition) manager.topPosition = minOf(positionStart, count - 1)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        adapter?.registerAdapterDataObserver(observer)
        knownCount = adapter?.itemCount ?: 0
        super.setAdapter(adapter)
    }
}
