/*
 * Exposes the profile state as a Flow of Int; every profile value is passed to a wrapping
 * collector, which decides what number reaches the caller.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelSpecialMap10(
    private val source: MutableStateFlow<UserProfile?>,
) :Flow<Int>{
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        source.collect(
            EditUserViewModelSpecialMap10Collector(collector)
        )
    }
}
