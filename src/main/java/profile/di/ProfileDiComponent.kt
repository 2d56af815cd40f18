package profile.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum.PhotoAlbumFragment
import com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile.ProfileFragment

/**
 * Injection entry points of the profile feature: the profile screen and its full-screen photo album.
 */
interface ProfileDiComponent : BaseComponent {
    fun inject(profileFragment: ProfileFragment)
    fun inject(photoAlbumFragment: PhotoAlbumFragment)
}
