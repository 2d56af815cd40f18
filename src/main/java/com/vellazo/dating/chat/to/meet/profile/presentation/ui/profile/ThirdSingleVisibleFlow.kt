/*
 * A cold Boolean flow: each collection subscribes to the selected-photo flow and maps every photo
 * through ThirdSingleVisibleCollector, using the fixed fourth photo.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdSingleVisibleFlow(
    private val selectedFlow: Flow<ProfileViewModel.Photo>,
    private val fourPhoto: ProfileViewModel.Photo,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        selectedFlow.collect(ThirdSingleVisibleCollector(collector, fourPhoto))
    }
}
