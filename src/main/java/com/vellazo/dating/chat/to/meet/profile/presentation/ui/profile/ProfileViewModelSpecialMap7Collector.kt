/*
 * Formats each profile as userName, a comma, a space and then age. For example, age 30 yields
 * "<userName>, 30", and a null profile is passed on as null.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap7Collector(private val collector: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as UserProfile?
        collector.emit(value?.let { "${it.profileInfo.userName}, ${it.profileInfo.age}" })
    }
}
