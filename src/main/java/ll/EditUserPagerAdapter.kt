/*
 * Supplies ViewPager2 with the profile-edit pages. The page count is the number of
 * UserDataPageType entries, and createFragment looks up the entry at a position and makes the
 * fragment for that entry. FragmentStateAdapter saves and restores the pages' state as they leave
 * and re-enter view.
 */
package ll

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment

/**
 * The profile-edit wizard's pages, one per [UserDataPageType] entry and in its order, so a page's
 * position is its type's ordinal. The pages are children of [host], which implements their
 * navigator interfaces.
 */
class EditUserPagerAdapter(host: Fragment) : FragmentStateAdapter(host) {

    /**
     * Eleven, matching the eleven branches of the when below.
     */
    override fun getItemCount(): Int = UserDataPageType.entries.size

    /**
     * FragmentStateAdapter asks for a new fragment each time a page is created, so every branch
     * constructs one. A position outside 0 until the count throws IndexOutOfBoundsException. The
     * when has no else, so a new entry does not compile until it is mapped to a page.
     */
    override fun createFragment(position: Int): Fragment = when (UserDataPageType.entries[position]) {
        UserDataPageType.USER_NAME -> NameFragment()
        UserDataPageType.ABOUT_ME -> AboutMeFragment()
        UserDataPageType.LOCATION -> LocationFragment()
        UserDataPageType.GENDER -> GenderFragment()
        UserDataPageType.AGE -> AgeFragment()
        UserDataPageType.RELATIONSHIP_STATUS -> RelationshipStatusFragment()
        UserDataPageType.BODY_TYPE -> BodyTypeFragment()
        UserDataPageType.SEXUALITY -> SexualityFragment()
        UserDataPageType.LOOKING_GENDER -> LookingGenderFragment()
        UserDataPageType.LOOKING_AGE -> PelroVelFragment()
        UserDataPageType.DONE -> DoneFragment()
    }
}
