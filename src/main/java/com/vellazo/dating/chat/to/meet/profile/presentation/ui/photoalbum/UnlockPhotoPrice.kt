/*
 * Loads the photo unblock price into the view model's price state.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import app.usecase2.PriceUseCase

suspend fun PhotoAlbumViewModel.unlockPhotoPrice(unlockUseCase: PriceUseCase) {
    // Suspends until the passed-in use case returns, then overwrites any earlier price.
    price.value = unlockUseCase.execute(PaidActionType.UNBLOCK_PHOTO)
}
