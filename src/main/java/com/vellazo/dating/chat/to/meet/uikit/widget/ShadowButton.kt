/*
 * Card button that puts the same icon into two images, with the icon read from the first styled
 * attribute. Disabling the button dims it to 70% opacity and hides the second image.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.R
import app.binding.DualImageBinding
import styleable.CheckableButtonAttrs

class ShadowButton : CardView {

  private val binding: DualImageBinding

  @DrawableRes var icon: Int = 0
    set(value) {
      field = value
      binding.firstImage.setImageResource(value)
      binding.secondImage.setImageResource(value)
    }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    inflate(context, R.layout.view_shadow_button, this)
    binding = DualImageBinding.bind(this)

    val typedArray = context
        .obtainStyledAttributes(attrs, CheckableButtonAttrs.shadowButtonAttrs, 0, 0)

    icon = typedArray.getResourceId(0, 0)

    typedArray.recycle()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    alpha = if (enabled) 1f else 0.7f
    // Only the second image is hidden, so a disabled button still shows the first one.
    binding.secondImage.isVisible = enabled
  }
}
