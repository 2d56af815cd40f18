package app.search.compose

import androidx.compose.runtime.Immutable
import com.vellazo.dating.chat.to.meet.search.presentation.ui.search.ProfileListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * What the search grid shows: the profile items, the avatar bar values (timeLeft = the coin
 * balance, attempts = the money-reaction progress), the loading/error flags, the email-confirm
 * card and whether the load-more mode is on.
 */
@Immutable
data class SearchState(
    val items: ImmutableList<ProfileListItem>,
    val isEmpty: Boolean,
    val timeLeft: Int,
    val attempts: Int,
    val userAvatar: String?,
    val hasError: Boolean,
    val isLoading: Boolean,
    val isConfirmEmailEnabled: Boolean,
    val isVelmeZoStyle: Boolean,
    val confirmEmailText: String?,
    val hasMoreProfile: Boolean,
)
