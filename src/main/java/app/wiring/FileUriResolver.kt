/*
 * Builds temporary-file URIs by passing the prefix and suffix straight to the App's file manager.
 */
package app.wiring

import android.net.Uri
import com.vellazo.dating.chat.to.meet.App
import contract.UriBuilder

class FileUriResolver(private val app: App) : UriBuilder {
    override fun build(prefix: String, suffix: String): Uri = app.fileManager.createTempUri(prefix, suffix)
}
