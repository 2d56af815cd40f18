/*
 * Maps each user to the string buildAvatarUrl makes from its profile; a null user yields null
 * without calling the formatter.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.domain.contracts.ProfileTextBuilder

internal fun Flow<User?>.profileSummaryFlow(
    formatter: ProfileTextBuilder
): Flow<String?> =
    map { user -> user?.let { formatter.buildAvatarUrl(it.profile) } }
