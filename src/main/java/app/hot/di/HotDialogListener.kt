package app.hot.di

import app.component.BaseComponent
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot.HotFragment
import com.vellazo.dating.chat.to.meet.hot.presentation.ui.message.SendMessageDialog

/**
 * Notified when a HotFragment is selected or a SendMessageDialog opens.
 */
interface HotDialogListener : BaseComponent {

    fun onHotFragmentSelected(fragment: HotFragment)

    fun onMessageDialogOpened(dialog: SendMessageDialog)
}
