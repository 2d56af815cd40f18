/*
 * Builds photo URLs from the default environment's REST base, adding .jpg to ids that lack it;
 * avatar URLs go through the thumbnail path.
 */
package app.core

import app.domain.contracts.ProfileTextBuilder
import app.network.cookie.Environments

import com.vellazo.dating.chat.to.meet.entity.Profile

/** Builds a full URL to the specified profile photo.  */
class ImageUrlBuilder : ProfileTextBuilder {
    override fun buildPhotoUrl(userId: String, photoId: String): String {
        val base = Environments.getDefaultEnvironment().defaultRestUrl
        // For example, userId u1 with photoId p5 gives base + photo/u1/original/p5.jpg, and p5.jpg
        // is kept as it is.
        val fullPhotoId = photoId.takeIf { it.endsWith(".jpg") } ?: "$photoId.jpg"
        return "${base}photo/$userId/original/$fullPhotoId"
    }

    override fun buildThumbnailUrl(userId: String, photoId: String): String {
        val base = Environments.getDefaultEnvironment().defaultRestUrl
        val full = photoId.takeIf { it.endsWith(".jpg") } ?: "$photoId.jpg"
        val url = "${base}photo/$userId/thumb/$full"
        // An empty photoId gives an empty string instead of a URL ending in .jpg, which also
        // covers a profile with a null photoId.
        return url.takeIf { photoId.isNotEmpty() } ?: ""
    }

    override fun buildUrlFromPath(prefix: String): String {
        val base = Environments.getDefaultEnvironment().defaultRestUrl
        return "$base$prefix"
    }

    override fun buildAvatarUrl(profile: Profile): String =
        profile.run { buildThumbnailUrl(userId, photoId ?: "") }
}
