/*
 * Builds a one-line "looking for" summary from a profile and forwards it. It lists the translated
 * labels joined by commas, followed by an age range, and a null profile emits null.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import android.content.res.Resources
import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

class LookingForSummaryCollector(
    private val collector: FlowCollector<String?>,
    private val resources: Resources
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val userProfile = value as UserProfile?
        var summary: String? = null
        if (userProfile != null) {
            val profileInfo = userProfile.profileInfo
            // A zero bound means "not set": fall back to the own age and a five-year range
            val minAge = profileInfo.lookingForMinAge.takeIf { it != 0 } ?: profileInfo.age
            // With both bounds 0 and age 30 the range is 30-35; with a minimum of 25 and a maximum
            // of 0 it is 25-30.
            val maxAge = profileInfo.lookingForMaxAge.takeIf { it != 0 } ?: (minAge + 5)
            // Labels are joined by a bare comma, but the range follows a comma and a space.
            summary = userProfile.lookingFor.joinToString(
                separator = ",",
                transform = ProfileViewModel.LookingForLabelTransform(resources)
            ) + ", " + minAge + "-" + maxAge
        }
        collector.emit(summary)
    }
}
