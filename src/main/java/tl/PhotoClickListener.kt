/*
 * Closes the photos view model of the given fragment on any click, whichever view was clicked,
 * including a null view.
 */
package tl

import android.view.View
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photos.PhotosFragment

class PhotoClickListener(val fragment: PhotosFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.photosViewModel.close()
    }
}
