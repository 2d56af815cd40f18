/*
 * Network component that adds access to an OnlineProfileRepository instance.
 */
package di2

import app.component.BaseNetworkComponent
import profile.online.OnlineProfileRepository

interface AppComponent : BaseNetworkComponent {
    val purchaseStore: OnlineProfileRepository
}
