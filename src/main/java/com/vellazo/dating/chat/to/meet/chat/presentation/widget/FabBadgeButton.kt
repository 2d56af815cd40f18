/*
 * A floating action button with a numeric badge, built by inflating its own layout into this
 * FrameLayout. Debounced taps on the inner button go to onClickListener, and badgeNumber is kept
 * only as the badge's text.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import layout.binding.FabBinding
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.setDebouncedClickListener

class FabBadgeButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
  private val binding: FabBinding
  
  var onClickListener: (() -> Unit)? = null

  // The listener under the name the R8 click lambdas use.
  var onButtonClick: (() -> Unit)?
    get() = onClickListener
    set(value) { onClickListener = value }
  
  init {
    // Inflating with this as root has to come before bind, which looks up the child views this
    // call adds.
    LayoutInflater.from(context).inflate(R.layout.view_fab_badge_button, this)
    binding = FabBinding.bind(this)
    
    binding.fabButton.setDebouncedClickListener {
      onClickListener?.invoke()
    }
  }
  
  
  /**
   * The getter parses the badge text back and returns DEFAULT_BADGE when the text is not a number.
   * Setting 0 or less still stores the text but hides the badge.
   */
  var badgeNumber: Int
    get() = binding.tvBadge.text.toString().toIntOrNull() ?: DEFAULT_BADGE
    set(value) {
      binding.tvBadge.text = value.toString()
      binding.tvBadge.visibility =
        if (value > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
    }
  
  
  companion object {
    const val DEFAULT_BADGE = 0
  }
}
