/*
 * Inputs the app component needs: an Android Context plus BaseNetworkComponent's members.
 */
package app.di9

import android.content.Context
import app.component.BaseNetworkComponent

interface AppDependencies : BaseNetworkComponent {
    val context: Context
}
