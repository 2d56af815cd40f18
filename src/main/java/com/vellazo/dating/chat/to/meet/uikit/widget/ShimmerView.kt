/*
 * Plain view whose background is a rounded rectangle tinted one color; radius and color come from
 * styled attributes and both default to zero.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import styleable.CheckableButtonAttrs

class ShimmerView : View {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, CheckableButtonAttrs.shimmerAttrs, 0, 0)

    val radius = typedArray.getDimension(1, 0f)
    val backgroundColor = typedArray.getColor(0, 0)

    background = ShapeDrawable(
        RoundRectShape(
            FloatArray(8) {
              radius
            },
            null,
            null
        )
    ).apply {
      setTint(backgroundColor)
    }

    typedArray.recycle()
  }
}
