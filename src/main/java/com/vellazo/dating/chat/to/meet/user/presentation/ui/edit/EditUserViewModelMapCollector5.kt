/*
 * Maps each profile emitted upstream to text through the view model's profileText with argument 3
 * and forwards that String downstream.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class EditUserViewModelMapCollector5(private val downstream: FlowCollector<String>, private val viewModel: EditUserViewModel) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // A null profile is handed to profileText unchanged.
        downstream.emit(viewModel.profileText(value, 3));
    }
}
