/*
 * TabLayoutMediator calls onConfigureTab once per tab, and each call sets that tab's text from the
 * title resource of the matching page.
 */
package app.shop.tabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellazo.dating.chat.to.meet.shop.internal.domain.model.PageType

/**
 * Titles the shop's tabs after their pages.
 */
class ShopTabStrategy(
    private val fragment: Fragment,
    private val pageTypes: List<PageType>,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes pageTypes directly, so the list must follow the pager's page order
        // and count.
        tab.text = fragment.getString(pageTypes[position].titleRes)
    }
}
