/*
 * Immutable profile record whose equality, hashCode and copy work over all its fields.
 */
package chest.model

data class ProfileInfo(
    val aboutMe: String?,
    val age: Int,
    val distance: Long,
    val userId: String,
    val photoId: String,
    val userName: String?,
    val isOnline: Boolean,
    val countryName: String?,
    val lookingForMinAge: Int,
    val lookingForMaxAge: Int,
    val sexuality: String?,
    val relationshipStatus: String?,
    val publicId: String,
    val isLiked: Boolean,
    val gender: String,
    val bodyType: String?,
    val isFavorite: Boolean,
)
