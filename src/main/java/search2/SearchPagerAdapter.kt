/*
 * ViewPager2 adapter with one page per entry in the mutable profiles list. It is bound to the host
 * fragment's view lifecycle, so it can only be built once that view exists.
 */
package search2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.navigation5.ProfileNavigator
import com.vellazo.dating.chat.to.meet.entity.Profile

class SearchPagerAdapter(
    fragment: Fragment,
    val searchNavigationManager: ProfileNavigator,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    val profiles = ArrayList<Profile>()

    override fun getItemCount() = profiles.size

    override fun createFragment(position: Int): Fragment {
        val publicId = profiles[position].publicId
        // The flags say whether neighbours exist. With three profiles, position 0 gives false/true
        // and position 2 gives true/false. A single profile gives false/false.
        return searchNavigationManager.openProfile(
            publicId = publicId,
            previousPosition = position > 0,
            nextPosition = position < profiles.lastIndex,
        )
    }
}
