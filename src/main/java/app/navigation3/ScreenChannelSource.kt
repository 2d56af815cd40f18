/*
 * Contract for sending deep-link screens and consuming them as a flow.
 */
package app.navigation3

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import chat.navigation.DeepLinkScreen

interface ScreenChannelSource {
    fun getScreenFlow(): Flow<DeepLinkScreen>
    fun sendScreens(screens: List<DeepLinkScreen>)
    fun openUri(uri: Uri)
}
