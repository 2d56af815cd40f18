/*
 * Component interface exposing an OnlineProfileRepository as its state.
 */
package ui.registry

import app.component.BaseComponent
import profile.online.OnlineProfileRepository

interface ItemProvider : BaseComponent {

    val state: OnlineProfileRepository
}
