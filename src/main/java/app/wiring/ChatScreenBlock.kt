/*
 * Turns a function over a DeepLinkFeatures scope into a no-API component whose factory is that
 * same function.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import deeplink.di.DeepLinkFeatures

class ChatScreenBlock(
    private val block: (ComponentScope<DeepLinkFeatures>) -> DeepLinkFeatures
) : NoApiComponent<DeepLinkFeatures>() {

    override fun factory(): (ComponentScope<DeepLinkFeatures>) -> DeepLinkFeatures {
        return block
    }
}
