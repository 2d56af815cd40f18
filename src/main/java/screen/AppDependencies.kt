/*
 * Lists what the app gives the screen component: an Android context, a coroutine scope, a boolean
 * state provider and several app services.
 */
package screen

import android.content.Context
import app.component.BaseNetworkComponent
import app.domain.contracts.ProfileTextBuilder
import app.locale.LocaleController
import app.chat.deeplink.ChatLinkBuilder
import app.wiring.MainIntentFactory
import chat.di.ChatRepository
import kotlinx.coroutines.CoroutineScope

interface AppDependencies : BaseNetworkComponent {
    /**
     * Property names do not match their types; this one is a MainIntentFactory.
     */
    val analytics: MainIntentFactory

    val preferences: LocaleController

    val localData: ChatLinkBuilder

    val imageLoader: ProfileTextBuilder

    val context: Context

    val scope: CoroutineScope

    val notifications: StateProvider

    val network: ChatRepository
}
