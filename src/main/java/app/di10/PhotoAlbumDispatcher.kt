package app.di10

import android.os.Bundle
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum.EditPhotoAlbumFragment
import app.profile.AppDependencies

// kind 0 hands out the message store, any other value forwards a photo album fragment result.
class PhotoAlbumDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The type of target depends on kind. For 0 it is the app dependencies; otherwise it is the
     * fragment, with first a String and second a Bundle.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> (target as AppDependencies).messageStore
            else -> EditPhotoAlbumFragment.onMenuResult(
                target as EditPhotoAlbumFragment,
                first as String,
                second as Bundle,
            )
        }
    }
}
