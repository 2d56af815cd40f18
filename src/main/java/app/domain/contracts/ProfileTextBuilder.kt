/*
 * Declares four builders that produce strings from user and photo ids, from a path, or from a
 * profile.
 */
package app.domain.contracts

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileTextBuilder {
    fun buildPhotoUrl(userId: String, photoId: String): String
    fun buildThumbnailUrl(userId: String, photoId: String): String
    fun buildUrlFromPath(path: String): String
    fun buildAvatarUrl(profile: Profile): String
}
