package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web address in the browser (or whatever app handles it). Failures, e.g. no app to open
 * it, are swallowed: the tap does nothing.
 */
object UrlLauncher {

    fun open(context: Context, url: String) {
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun openUrl(context: Context, url: String) = open(context, url)

    fun launch(context: Context, url: String) = open(context, url)

    fun launchUrl(context: Context, url: String) = open(context, url)
}
