package app.wiring

import android.net.Uri
import app.feature.UriIdResolver
import com.vellazo.dating.chat.to.meet.App

/**
 * Encodes the picked image through the app's bitmap manager and returns what it gives back.
 */
class BitmapUriResolver(private val app: App) : UriIdResolver {
    override fun getIdFromUri(uri: Uri): String = app.bitmapManager.encodeImage(uri)
}
