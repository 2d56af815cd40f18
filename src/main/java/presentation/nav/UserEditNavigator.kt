package presentation.nav

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.edit.EditUserFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata.EditUserDataFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.safety.SafetyCenterFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.user.UserFragment

/**
 * One method per screen, and none has a default body, so an implementer must provide all eighteen.
 * Each method's parameter is typed to that screen's own fragment class, so a caller must already
 * hold an instance of that exact class and cannot pass a different screen by mistake. When a new
 * editing screen is added, this interface and every implementation must gain a matching method.
 */
interface UserEditNavigator : BaseComponent {

    fun showNameScreen(fragment: NameFragment)

    fun showAgeScreen(fragment: AgeFragment)

    fun showSexualityScreen(fragment: SexualityFragment)

    fun showPhotosScreen(fragment: PhotosFragment)

    fun showAboutMeScreen(fragment: AboutMeFragment)

    fun showRelationshipStatusScreen(fragment: RelationshipStatusFragment)

    fun showBodyTypeScreen(fragment: BodyTypeFragment)

    fun showSafetyCenterScreen(fragment: SafetyCenterFragment)

    fun showDoneScreen(fragment: DoneFragment)

    fun showGenderScreen(fragment: GenderFragment)

    fun showEditPhotoAlbumScreen(fragment: EditPhotoAlbumFragment)

    fun showLookingGenderScreen(fragment: LookingGenderFragment)

    fun showUserScreen(fragment: UserFragment)

    fun showEditUserScreen(fragment: EditUserFragment)

    fun showEditUserDataScreen(fragment: EditUserDataFragment)

    fun showLocationScreen(fragment: LocationFragment)

    fun showPhotoAlbumMenuScreen(fragment: PhotoAlbumMenuFragment)

    fun showPelroVelScreen(fragment: PelroVelFragment)
}
