package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

internal class PhotosNotEmptyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UserProfile?> {

    // A missing profile counts as having no photos.
    override suspend fun emit(value: UserProfile?) {
        // A profile whose photos list is null also yields false.
        collector.emit(value?.photos?.isNotEmpty() == true)
    }
}
