/*
 * Creates an empty temp file in the default temp directory and returns a FileProvider content Uri
 * for it. A random UUID prefix and a .tmp suffix are used when none are given.
 */
package app.core

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.util.UUID

class TempUriFactoryImpl(private val context: Context) : TempUriFactory {
    override fun createTempUri(prefix: String?, suffix: String?): Uri {
        val image = File.createTempFile(
            prefix ?: UUID.randomUUID().toString(),
            suffix ?: ".tmp"
        )
        return FileProvider.getUriForFile(context, "com.vellazo.dating.chat.to.meet.provider", image)
    }
}
