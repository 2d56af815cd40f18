/*
 * Gives TabLayoutMediator a custom view for each tab. It takes the tab's PageType from its
 * position in PageType.values() and fills a title and a price line from prices.
 */
package ui.handlers

import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.domain.model.PageType
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts.GiftsFragment

/** Fills each gift tab with its page title and price. */
class TabConfigurator(val fragment: GiftsFragment, val prices: Map<PageType, Int>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = with(tab) {
        // The layout is inflated against the tab's view without attaching it, so the tab holds it
        // only as customView.
        customView = LayoutInflater.from(view.context).inflate(R.layout.tab_gift, view, false)
        // A position past the last PageType leaves the inflated view unfilled, and a type absent
        // from prices formats all_for with 0.
        PageType.values().getOrNull(position)?.let {
            customView?.findViewById<TextView>(R.id.tv_title)?.setText(it.title)
            customView?.findViewById<TextView>(R.id.tv_description)?.text =
                fragment.getString(R.string.all_for, prices[it] ?: 0)
        }
        Unit
    }
}
