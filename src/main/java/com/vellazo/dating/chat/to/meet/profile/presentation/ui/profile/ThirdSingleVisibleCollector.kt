/*
 * Emits true when the fixed fourth photo has an id but the emitted photo lacks one.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class ThirdSingleVisibleCollector(
    private val collector: FlowCollector<Boolean>,
    private val fourPhoto: ProfileViewModel.Photo,
) : FlowCollector<ProfileViewModel.Photo> {
    override suspend fun emit(value: ProfileViewModel.Photo) {
        // Null and empty ids both count as missing.
        val b = fourPhoto.photoId.isNullOrEmpty().not() && value.photoId.isNullOrEmpty()
        collector.emit(b)
    }
}
