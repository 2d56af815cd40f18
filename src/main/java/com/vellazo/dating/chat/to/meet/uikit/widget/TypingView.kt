/*
 * Typing indicator of three dots that bounce while their tint fades from one color to another and
 * back. Each dot starts 60 ms after the one before it. The whole set starts when the view is
 * attached and is cancelled when it is detached. A TypingAnimatorListener is given both the view
 * and the set.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.vellazo.dating.chat.to.meet.R
import app.binding.QuadViewBinding
import app.coins.TypingAnimatorListener

class TypingView : LinearLayout {

  val animatorSet: AnimatorSet?

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    inflate(context, R.layout.view_typing, this)
    val binding = QuadViewBinding.bind(this)

    orientation = HORIZONTAL
    gravity = Gravity.CENTER
    val start = ContextCompat.getColor(context, R.color.mineShaftAlpha21)
    val end = ContextCompat.getColor(context, R.color.mineShaft)

    animatorSet = AnimatorSet().apply {
      val views = listOf(
          binding.dotOne,
          binding.dotTwo,
          binding.dotThree
      )

      // Each dot gets its own set that plays its bounce and its tint together, both lasting 700
      // ms. The third dot starts at 120 ms and ends at 820 ms.
      playTogether(views.mapIndexed { index, view ->
        val positionAnimation = ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            0f,
            -10f,
            0f,
            -5f,
            0f
        ).apply {
          duration = 700
          interpolator = AccelerateDecelerateInterpolator()
          startDelay = 60L * index
        }

        // mutate gives each dot's background its own state, so animating one dot's tint does not
        // change drawables shared with the others.
        val colorAnimation = ObjectAnimator.ofArgb(view.background.mutate(), "tint", start, end, start).apply {
          duration = 700
          interpolator = AccelerateDecelerateInterpolator()
          startDelay = 60L * index
        }

        AnimatorSet().apply {
          playTogether(positionAnimation, colorAnimation)
        }
      })

      addListener(TypingAnimatorListener(this@TypingView, this))
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animatorSet?.run {
      // Sets the outer set's delay to zero before every start on attach.
      startDelay = 0
      start()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animatorSet?.cancel()
  }
}
