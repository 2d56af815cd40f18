/*
 * Reports for each upstream Photo whether it has a photo id.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector

class HasPhotoCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Photo value makes this cast throw.
        val hasPhoto = (value as ProfileViewModel.Photo).photoId != null
        collector.emit(hasPhoto)
    }
}
