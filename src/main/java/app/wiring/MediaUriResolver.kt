/*
 * Builds photo URIs as temporary files through the App's file manager, passing prefix and suffix
 * unchanged.
 */
package app.wiring

import android.net.Uri
import app.feature.PhotoUriBuilder
import com.vellazo.dating.chat.to.meet.App

class MediaUriResolver(private val app: App) : PhotoUriBuilder {
    override fun buildPhotoUri(prefix: String, suffix: String): Uri =
        app.fileManager.createTempUri(prefix, suffix)
}
