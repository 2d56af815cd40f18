/*
 * Contract for turning an incoming Intent into deep link data, wrapped in a Result.
 */
package app.deeplink

import android.content.Intent
import app.deeplink2.DeepLinkData

interface DeepLinkParser {

    fun parse(intent: Intent): Result<DeepLinkData>
}
