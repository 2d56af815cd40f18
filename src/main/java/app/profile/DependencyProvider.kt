/*
 * The profile component exposes a SuspendTask through its settings property.
 */
package app.profile

import app.component.BaseComponent
import profile.remote.SuspendTask

interface DependencyProvider : BaseComponent {
    val settings: SuspendTask
}
