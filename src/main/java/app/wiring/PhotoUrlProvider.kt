/*
 * Builds photo URLs by passing the user id and photo id, in that order, to the App's image
 * manager.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import di.Translator

class PhotoUrlProvider(private val app: App) : Translator {
    override fun translate(userId: String, photoId: String): String = app.imageManager.buildPhotoUrl(userId, photoId)
}
