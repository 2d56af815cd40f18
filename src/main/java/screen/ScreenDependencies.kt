package screen

import app.component.BaseComponent
import shortcut.ShortcutMediator

interface ScreenDependencies : BaseComponent {
    /**
     * Exposes the shortcut mediator (the app's session start) to screen code.
     */
    val chatRepository: ShortcutMediator
}
