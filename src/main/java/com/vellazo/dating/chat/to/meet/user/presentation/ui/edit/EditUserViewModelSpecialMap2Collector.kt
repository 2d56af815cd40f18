/*
 * Forwards each profile to the caller as text from the view model's profileFieldText helper,
 * always passing the fixed argument 0.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class EditUserViewModelSpecialMap2Collector (
    private val collector: FlowCollector<String>,
    private val model: EditUserViewModel,
):FlowCollector<UserProfile?>{
    override suspend fun emit(value: UserProfile?) {
        collector.emit(
            EditUserViewModel.profileFieldText(model, value, 0)
        )
    }
}
