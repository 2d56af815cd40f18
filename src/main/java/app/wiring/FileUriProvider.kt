/*
 * Each getUri call delegates to App's fileManager.createTempUri with both arguments null.
 */
package app.wiring

import android.net.Uri
import com.vellazo.dating.chat.to.meet.App
import app.di6.UriProvider

class FileUriProvider(private val app: App) : UriProvider {
    override fun getUri(): Uri = app.fileManager.createTempUri(null, null)
}
