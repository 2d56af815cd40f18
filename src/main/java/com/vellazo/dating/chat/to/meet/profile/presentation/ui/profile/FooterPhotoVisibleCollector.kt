/*
 * Turns each emitted photo into true only when both it and the fixed third photo carry a non-null
 * id.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class FooterPhotoVisibleCollector(
    private val collector: FlowCollector<Boolean>,
    private val thirdPhoto: ProfileViewModel.Photo,
) : FlowCollector<ProfileViewModel.Photo> {
    override suspend fun emit(value: ProfileViewModel.Photo) {
        // Only null counts as missing, so an empty id still gives true.
        val b = thirdPhoto.photoId != null && value.photoId != null
        collector.emit(b)
    }
}
