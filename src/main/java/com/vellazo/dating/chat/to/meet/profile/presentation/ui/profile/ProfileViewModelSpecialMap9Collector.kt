/*
 * Chooses the online icon or 0 for each profile.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.R
import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap9Collector(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as UserProfile?
        collector.emit(
            if (value?.profileInfo?.isOnline == true) {
                R.drawable.ic_online
            } else {
                // 0 is Android's null resource id, so a consumer can read it as "no icon".
                0
            }
        )
    }
}
