/*
 * Projects the profile state onto its profile info, emitting one value for each profile that the
 * state flow delivers.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.ProfileInfo
import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelSpecialMap12(
    private val source: MutableStateFlow<UserProfile?>,
):Flow<ProfileInfo?>{
    override suspend fun collect(
        collector: FlowCollector<ProfileInfo?>
    ) {
        source.collect(
            object : FlowCollector<UserProfile?>{
            override suspend fun emit(value: UserProfile?) {
                // A null profile yields null instead of throwing, so collectors must expect null
                // here.
                collector.emit(value?.profileInfo)
            }
        })
    }

}
