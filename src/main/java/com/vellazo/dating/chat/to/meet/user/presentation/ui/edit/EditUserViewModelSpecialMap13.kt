/*
 * Produces a character-counter label from the profile state and recomputes it for each profile the
 * state flow emits.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits the about-me length as a "count/500" counter.
class EditUserViewModelSpecialMap13(
    private val source: MutableStateFlow<UserProfile?>,
):Flow<String>{
    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        source.collect(
            object : FlowCollector<UserProfile?>{
            override suspend fun emit(value: UserProfile?) {
                // A null profile, info or about-me text counts as 0, so a missing profile shows
                // 0/500.
                val length = value?.profileInfo?.aboutMe?.length ?: 0
                // The limit is fixed text and is not enforced, so 42 characters give 42/500 and
                // 612 give 612/500.
                val s = "$length/500"
                collector.emit(s)
            }

        })
    }
}
