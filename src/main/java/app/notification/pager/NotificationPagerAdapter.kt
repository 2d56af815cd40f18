/*
 * ViewPager2 adapter with one page per PageType constant; position n builds a
 * NotificationTabFragment for the nth constant in declaration order.
 */
package app.notification.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType
import com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab.NotificationTabFragment

class NotificationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PageType.values().size

    override fun createFragment(position: Int): Fragment {
        return NotificationTabFragment.newInstance(PageType.values()[position])
    }
}
