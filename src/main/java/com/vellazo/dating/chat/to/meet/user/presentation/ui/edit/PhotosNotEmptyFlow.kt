/*
 * Turns a nullable profile state flow into a Boolean flow that is true only when the profile and
 * its photo list are non-null and the list is non-empty; each collect uses a fresh
 * PhotosNotEmptyCollector.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import chest.model.UserProfile

internal class PhotosNotEmptyFlow(
    private val flow: MutableStateFlow<UserProfile?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PhotosNotEmptyCollector(collector))
    }
}
