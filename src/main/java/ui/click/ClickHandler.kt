/*
 * Forwards clicks to target. An overrides value of 0 calls handleClick, and any other value runs
 * the MoneyView add-coin listener if one is set.
 */
package ui.click

import android.view.View
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView

class ClickHandler(val target: Any, val overrides: Int) :
    View.OnClickListener {

  override fun onClick(v: View) {
    when (overrides) {
      0 -> (target as ClickTarget).handleClick()
      else -> {
        val moneyView = target as MoneyView
        moneyView.onAddCoinClickListener?.invoke()
      }
    }
  }
}
