// Stand-in for card-stack-view's CardStackView (the library is not served on Maven Central): the RecyclerView
// that holds the card stack; CardStackLayoutManager does the stacking, dragging and swiping.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)
