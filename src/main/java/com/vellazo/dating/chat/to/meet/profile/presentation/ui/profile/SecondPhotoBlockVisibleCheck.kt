/*
 * True only when the footer photo is both visible and blocked.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

class SecondPhotoBlockVisibleCheck {
    suspend operator fun invoke(footerPhotoVisible: Boolean, footerPhotoBlocked: Boolean): Boolean {
        return footerPhotoVisible && footerPhotoBlocked
    }
}
