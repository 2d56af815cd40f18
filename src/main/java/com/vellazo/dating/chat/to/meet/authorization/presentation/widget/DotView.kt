/*
 * Draws a centred row of equal circles, one per step of the current DotType, and fills each dot
 * whose index is at most currentDot. currentDot is read once from XML in init. setDotType can
 * change the count later, which triggers a new measure and draw. onMeasure and onDraw use the same
 * content-width formula, so the drawn row fits the measured size.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.vellazo.dating.chat.to.meet.R

/**
 * The sign-up step dots: one dot per step of the sign-up ([DotType.SHORT]: gender and age, for a social
 * sign-up; [DotType.NORMAL]: gender, age, email and password), the dots up to this screen's step
 * (`app:currentDot`, from 0) filled.
 */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class DotType(val count: Int) { SHORT(2), NORMAL(4) }

    private var dotType = DotType.NORMAL
    private var currentDot = 0
    /**
     * Radius 4 dp and gap 8 dp, converted to pixels; at density 2 they are 8 px and 16 px.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.dot_active)
    }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.dot_inactive)
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.DotView) {
            currentDot = getInt(R.styleable.DotView_currentDot, 0)
        }
    }

    fun setDotType(type: DotType) {
        if (type == dotType) return
        dotType = type
        // The count decides the measured width, so a new layout pass is needed as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = dotType.count
        // At density 2, NORMAL gives 4*16 + 3*16 = 112 px and SHORT gives 48 px, plus horizontal
        // padding. Any fractional pixels are truncated.
        val width = (count * 2 * radius + (count - 1) * gap).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = dotType.count
        val contentWidth = count * 2 * radius + (count - 1) * gap
        // For a 200 px width with no padding, NORMAL at density 2 gives a free margin of (200 -
        // 112) / 2 = 44, so the first centre is x = 52.
        var x = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + radius
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (dot in 0 until count) {
            // With currentDot 1, dots 0 and 1 are filled. A value at or past count fills every
            // dot, and a negative one fills none.
            canvas.drawCircle(x, y, radius, if (dot <= currentDot) activePaint else inactivePaint)
            x += 2 * radius + gap
        }
    }
}
