package app.hot.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog

/**
 * Injects a HotFragment or a SendMessageDialog (their view model factories and what they use).
 */
interface HotDialogListener : BaseComponent {

    fun injectHot(fragment: HotFragment)

    fun injectSendMessage(dialog: SendMessageDialog)
}
