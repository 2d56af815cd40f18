/*
 * Lists what the chat component needs: the base network component's members plus an Android
 * Context.
 */
package app.chat.di3

import android.content.Context
import app.component.BaseNetworkComponent

interface ChatDependencies : BaseNetworkComponent {

    val context: Context
}
