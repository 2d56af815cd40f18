/*
 * Fragment result callback: ignoring key and bundle, it clears the stored watch-dialog result,
 * then has the fragment's view model purchase the profile.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult

class PhotoAlbumResultListener(
    private val fragment: PhotoAlbumFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        fragment.clearFragmentResult("REQUEST_KEY_PHOTO_ALBUM_WATCH_DIALOG")
        fragment.viewModel.purchaseProfile()
    }
}
