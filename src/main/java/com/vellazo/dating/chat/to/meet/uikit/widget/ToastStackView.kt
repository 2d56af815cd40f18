/*
 * Hosts at most one toast card at a time. clear cancels the pending hide timer and removes the
 * card, and showToast, the timer and detaching all go through it.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.vellazo.dating.chat.to.meet.R
import app.binding.DualTextBinding
import app.util.DimensionUtils

class ToastStackView : FrameLayout {

  var hideHandler: Handler? = null
  var toastView: ToastLayout? = null

  init {
    minimumHeight = DimensionUtils.dpToPx(80, this)

    // With clipping off, a child can draw into the padding, such as the card's shadow. The top
    // padding of 6 dp is smaller than the 16 dp used on the other sides.
    clipToPadding = false
    val padding = DimensionUtils.dpToPx(16, this)
    setPadding(padding, DimensionUtils.dpToPx(6, this), padding, padding)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

  fun clear() {
    // Cancelling the pending clear first keeps an old timer from removing a newer toast.
    hideHandler?.removeCallbacksAndMessages(null)
    hideHandler = null
    toastView?.let { removeView(it) }
    toastView = null
  }

  /**
   * Shows one toast card with a title line and a message line in place of any shown one; it
   * hides itself after TOAST_DURATION_MS.
   */
  fun showToast(title: String, message: String) {
    clear()
    val toast = ToastLayout(context)
    toast.binding.firstText.text = title
    toast.binding.secondText.text = message
    addView(toast, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    toastView = toast
    hideHandler = Handler(Looper.getMainLooper()).apply {
      postDelayed(::clear, TOAST_DURATION_MS)
    }
  }

  override fun onDetachedFromWindow() {
    clear()
    super.onDetachedFromWindow()
  }

  /**
   * Vertical card with a title and a message text, a toast background, 4 dp elevation and 16 dp
   * padding on every side.
   */
  class ToastLayout(context: Context) : LinearLayout(context, null, 0, 0) {

    val binding: DualTextBinding

    init {
      View.inflate(context, R.layout.view_toast, this)
      binding = DualTextBinding.bind(this)
      setBackgroundResource(R.drawable.bg_toast)
      elevation = DimensionUtils.dpToPx(4, this).toFloat()
      gravity = Gravity.CENTER_VERTICAL
      orientation = LinearLayout.VERTICAL
      setPadding(DimensionUtils.dpToPx(16, this))
    }

  }

  companion object {
    private const val TOAST_DURATION_MS = 3000L
  }
}
