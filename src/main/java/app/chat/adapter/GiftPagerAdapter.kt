/*
 * Supplies a ViewPager2 with one GiftTabFragment per PageType value, all built with the same
 * request key.
 */
package app.chat.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellazo.dating.chat.to.meet.chat.domain.model.PageType
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab.GiftTabFragment

class GiftPagerAdapter(
    fragment: Fragment,
    private val requestKey: String
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Only position 0 passes true to newInstance, and every later page passes false.
            0 -> GiftTabFragment.newInstance(requestKey, true)
            else -> GiftTabFragment.newInstance(requestKey, false)
        }
    }

    override fun getItemCount(): Int {
        // The page count follows the number of PageType constants.
        return PageType.values().size
    }
}
