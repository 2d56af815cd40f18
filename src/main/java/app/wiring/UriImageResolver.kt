/*
 * Maps a URI to whatever the app's bitmap manager returns from encodeImage.
 */
package app.wiring

import android.net.Uri
import app.di6.UriMapper
import com.vellazo.dating.chat.to.meet.App

class UriImageResolver(
    private val app: App
) : UriMapper {
    override fun map(uri: Uri) = app.bitmapManager.encodeImage(uri)
}
