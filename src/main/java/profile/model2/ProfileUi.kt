/*
 * Holds one profile for display; @Immutable lets Compose treat instances as unchanging and skip
 * recomposing equal ones.
 */
package profile.model2

import androidx.compose.runtime.Immutable

@Immutable
data class ProfileUi(
    val userId: String,
    val publicId: String,
    val age: Int?,
    val userName: String?,
    val isOnline: Boolean,
    val isLiked: Boolean,
    val imageUrl: String? = null,
    val distance: Long? = null,
    val isBlocked: Boolean = false,
)
