package screen

import app.component.BaseComponent
import chatmodule.ChatModule

interface ScreenDependencies : BaseComponent {
    /**
     * Exposes the ChatModule to screen code.
     */
    val chatRepository: ChatModule
}
