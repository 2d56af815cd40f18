/*
 * Base component that exposes a GetProfileChangesUseCaseImpl as its coordinator.
 */
package di2

import app.component.BaseComponent
import app.profilechange.GetProfileChangesUseCaseImpl

interface ScreenComponent : BaseComponent {
    val coordinator: GetProfileChangesUseCaseImpl
}
