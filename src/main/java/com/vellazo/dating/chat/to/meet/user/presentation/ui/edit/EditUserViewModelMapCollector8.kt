/*
 * Emits true downstream when the profile is null or has an empty photos list, and false otherwise.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class EditUserViewModelMapCollector8(private val downstream: FlowCollector<Boolean>) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // The || short-circuits, so photos is read only when value is non-null.
        downstream.emit(value == null || value.photos.isEmpty());
    }
}
