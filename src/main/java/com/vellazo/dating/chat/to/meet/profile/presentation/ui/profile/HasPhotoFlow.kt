/*
 * Adapts any flow into a Boolean flow of whether each item has a photo id, using a fresh
 * HasPhotoCollector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPhotoFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasPhotoCollector(collector))
    }
}
