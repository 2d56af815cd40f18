/*
 * Supplies ViewPager2 with shop pages. The page count is the size of the given PageType list. Each
 * position builds a new fragment chosen from its page type.
 */
package app.shop.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellazo.dating.chat.to.meet.shop.internal.domain.model.PageType
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.addcoin.AddCoinFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.confirm.ConfirmFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin.EarnCoinFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.reminder.ReminderFragment
import com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop.ShopFragment

class ShopPagerAdapter(
    fragment: ShopFragment,
    val items: List<PageType>
) : FragmentStateAdapter(fragment) {
    /**
     * An empty list gives zero pages, so createFragment is never called.
     */
    override fun getItemCount() = items.size

    // Pages are chosen by the page type's position in its enum; anything past the third is the add-coin page.
    override fun createFragment(position: Int): Fragment = when (items[position].ordinal) {
        // For example, a list whose second entry has ordinal 0 shows the confirm page at position
        // 1.
        0 -> ConfirmFragment()
        1 -> ReminderFragment()
        2 -> EarnCoinFragment()
        else -> AddCoinFragment()
    }
}
