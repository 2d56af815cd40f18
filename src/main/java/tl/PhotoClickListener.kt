package tl

import android.view.View

class PhotoClickListener(val fragment: PhotosFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // trySend does not suspend, so it can run inside the click callback; its result is
        // ignored.
        fragment.photosViewModel.actions.trySend(ViewAction.ClickOnPhoto)
    }
}
