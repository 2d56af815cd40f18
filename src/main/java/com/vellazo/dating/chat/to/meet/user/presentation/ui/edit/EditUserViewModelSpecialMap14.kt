/*
 * Builds one comma-separated line from the profile's lookingFor entries and emits it for every
 * profile value. Each entry is turned into text by a transform built from the Android resources.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.res.Resources
import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelSpecialMap14(
    private val source: MutableStateFlow<UserProfile?>,
    private val resources: Resources
):Flow<String?>{
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        source.collect(
            object : FlowCollector<UserProfile?>{
            override suspend fun emit(value: UserProfile?) {
                // A null profile or null list emits null, while an empty list yields an empty
                // string rather than null. Two entries come out as "A, B".
                val s = value
                    ?.lookingFor
                    ?.joinToString(
                        separator = ", ",
                        transform = EditUserViewModelGenderName(
                            resources
                        )
                    )
                collector.emit(s)
            }
        })
    }
}
