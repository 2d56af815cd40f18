/*
 * A cold Boolean flow: each collection subscribes to the selected-photo flow and maps every photo
 * through FooterPhotoVisibleCollector, using the fixed third photo.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FooterPhotoVisibleFlow(
    private val selectedFlow: Flow<ProfileViewModel.Photo>,
    private val thirdPhoto: ProfileViewModel.Photo,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        selectedFlow.collect(FooterPhotoVisibleCollector(collector, thirdPhoto))
    }
}
