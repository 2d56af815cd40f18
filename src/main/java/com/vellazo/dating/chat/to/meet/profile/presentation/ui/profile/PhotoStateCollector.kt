/*
 * Converts each upstream profile, which may be null, into a Photo state by calling
 * ProfileViewModel.buildPhotoState with this model and the arguments 0 and false.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

class PhotoStateCollector(
    private val collector: FlowCollector<ProfileViewModel.Photo>,
    private val model: ProfileViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val userProfile = value as UserProfile?
        val photo = ProfileViewModel.buildPhotoState(model, userProfile, 0, false)
        collector.emit(photo)
    }
}
