package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbummenu.PhotoAlbumMenuFragment

/**
 * The edit photo album toolbar's menu: "more" opens the photo album menu sheet on the fragment's
 * own fragment manager, where the album screen listens for its result.
 */
class EditPhotoAlbumMenuListener(
    private val fragment: EditPhotoAlbumFragment,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.more) return false
        PhotoAlbumMenuFragment.show(fragment.parentFragmentManager)
        return true
    }
}
