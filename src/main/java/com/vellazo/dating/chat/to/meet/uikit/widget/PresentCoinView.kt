/*
 * Shows a coin count for a limited time, then hides itself. The display time comes from the first
 * styled attribute and defaults to 1000 ms. Each showCoins call cancels any pending hide and
 * restarts the timer, and detaching from the window hides the view at once.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellazo.dating.chat.to.meet.R
import app.binding.TextWithDividerBinding
import styleable.CheckableButtonAttrs

class PresentCoinView : ConstraintLayout {

  private val handler = Handler(Looper.getMainLooper())
  private val binding: TextWithDividerBinding

  private var duration: Int = 1000

  var coins: Int = 0
    private set(value) {
      field = value
      // Writes the new count into the text view, so the binding must be set before coins is first
      // assigned.
      binding.textView.text = coins.toString()
    }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    inflate(context, R.layout.view_present_coin, this)
    binding = TextWithDividerBinding.bind(this)

    val typedArray = context
        .obtainStyledAttributes(attrs, CheckableButtonAttrs.presentCoinAttrs, 0, 0)

    duration = typedArray.getInt(0, 1000)

    typedArray.recycle()
  }

  override fun onDetachedFromWindow() {
    hide()
    super.onDetachedFromWindow()
  }

  fun hide() {
    // Dropping every queued callback stops an earlier timer from hiding a newer count too soon.
    handler.removeCallbacksAndMessages(null)
    visibility = View.GONE
  }

  fun showCoins(coins: Int) {
    hide()
    this.coins = coins
    visibility = View.VISIBLE
    handler.postDelayed({
      hide()
    }, duration.toLong())
  }
}
