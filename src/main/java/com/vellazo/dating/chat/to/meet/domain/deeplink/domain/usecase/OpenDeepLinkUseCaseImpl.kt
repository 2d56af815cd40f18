/*
 * Opens a deep link in two steps: the converter unpacks the string into screens, then the
 * navigation source receives the whole list.
 */
package com.vellazo.dating.chat.to.meet.domain.deeplink.domain.usecase

import com.vellazo.dating.chat.to.meet.domain.deeplink.data.converter.DeepLinkConverterImpl
import app.navigation3.ScreenChannelSource
import ui.callback.SuspendStringHandler

class OpenDeepLinkUseCaseImpl(
    private val deepLinkConverter: DeepLinkConverterImpl,
    private val navigationManager: ScreenChannelSource
) : SuspendStringHandler {

        override suspend fun invoke(deepLink: String) {
        val screens = deepLinkConverter.unpackScreens(deepLink)
        // A link that no handler matches still reaches sendScreens, as an empty list.
        navigationManager.sendScreens(screens)
    }
}
