/*
 * Reserves and paints date headers in a RecyclerView. getItemOffsets adds header height above an
 * item whose dateProvider string differs from the previous position's, and adds bottom spacing to
 * every item. onDraw paints that date centred in the gap above the child.
 */
package app.ui.adapter2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.vellazo.dating.chat.to.meet.R

class DateHeaderDecoration(context: Context, private val dateProvider: (Int) -> String) :
    RecyclerView.ItemDecoration() {

    /**
     * 40dp and 8dp in pixels, truncated: density 2.75 gives 110 and 22.
     */
    private val headerHeight = (40 * context.resources.displayMetrics.density).toInt()
    private val bottomSpacing = (8 * context.resources.displayMetrics.density).toInt()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface =
            Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_medium), Typeface.NORMAL)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            context.resources.displayMetrics
        )
        color = ContextCompat.getColor(context, R.color.doveGrayEx)
    }

    private val textBounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Runs even when position is 0, so dateProvider gets -1 there; that result is unused
        // because the position check comes first.
        val previousDate = dateProvider(position - 1)
        val currentDate = dateProvider(position)

        val spacing = bottomSpacing

        // Check if this is the first item or if date has changed
        if (position == 0 || previousDate != currentDate) {
            // Add space for header at the top
            outRect.set(0, headerHeight, 0, spacing)
        } else {
            // Add only spacing at the bottom for non-first items with same date
            outRect.set(0, 0, 0, spacing)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Starts empty and tracks only visible children, so the topmost visible child with a
        // non-empty date always gets text, and an empty date never does.
        var previousDate = ""

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val currentDate = dateProvider(position)

            if (currentDate != previousDate && currentDate.isNotEmpty()) {
                // Measure text
                textPaint.getTextBounds(currentDate, 0, currentDate.length, textBounds)

                // Centres the text horizontally: parent width 1080 and text width 100 give 540 -
                // 50 = 490.
                val textX = (parent.width / 2f) - (textBounds.width() / 2f)
                // Puts the baseline midway in the header gap above the child: headerHeight 110,
                // child.top 300 and text height 20 give 300 - 55 + 10 = 255.
                val textY = child.top - (headerHeight / 2f) + (textBounds.height() / 2f)

                // Draw text
                canvas.drawText(currentDate, textX, textY, textPaint)

                previousDate = currentDate
            }
        }
    }
}
