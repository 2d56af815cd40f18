/*
 * Sends both screen lists and opened URIs into one buffered channel, which a single flow drains.
 */
package app.navigation3

import android.net.Uri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import chat.navigation.ChatScreenAction
import chat.navigation.DeepLinkScreen

class ScreenChannelSource2 : ScreenChannelSource {

    val screenChannel = Channel<DeepLinkScreen>(Channel.BUFFERED)
    /**
     * receiveAsFlow shares one channel, so with several collectors each screen reaches only one of
     * them.
     */
    override fun getScreenFlow() = screenChannel.receiveAsFlow()

    override fun sendScreens(screens: List<DeepLinkScreen>) {
        screens.forEach(screenChannel::trySend)
    }

    override fun openUri(uri: Uri) {
        screenChannel.trySend(
            ChatScreenAction.Destination(
                uri = uri
            )
        )
    }
}
