/*
 * Declares a component contract that extends BaseComponent with one inject overload for each of 18
 * fragment classes, from the name, age and photo screens to location and PelroVel. Nothing is
 * implemented here: an implementation of this interface supplies every body, and a caller passes a
 * fragment to the overload that matches its type.
 */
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
 * Overloads are chosen at compile time by the argument's static type. A fragment held only as a
 * general base type matches none of them, and a subclass of a listed fragment resolves to its
 * parent's overload.
 */
interface UserEditNavigator : BaseComponent {

    /**
     * A new screen needs its own overload here, and every concrete implementation must then
     * provide it.
     */
    fun inject(fragment: NameFragment)

    fun inject(fragment: AgeFragment)

    fun inject(fragment: SexualityFragment)

    fun inject(fragment: PhotosFragment)

    fun inject(fragment: AboutMeFragment)

    fun inject(fragment: RelationshipStatusFragment)

    fun inject(fragment: BodyTypeFragment)

    fun inject(fragment: SafetyCenterFragment)

    fun inject(fragment: DoneFragment)

    fun inject(fragment: GenderFragment)

    fun inject(fragment: EditPhotoAlbumFragment)

    fun inject(fragment: LookingGenderFragment)

    fun inject(fragment: UserFragment)

    fun inject(fragment: EditUserFragment)

    fun inject(fragment: EditUserDataFragment)

    fun inject(fragment: LocationFragment)

    fun inject(fragment: PhotoAlbumMenuFragment)

    fun inject(fragment: PelroVelFragment)
}
