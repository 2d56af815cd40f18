/*
 * Runnable that clears the given ToastStackView whenever it is run.
 */
package app.coins

import com.vellazo.dating.chat.to.meet.uikit.widget.ToastStackView

class ToastDismissTask(private val stackView: ToastStackView) : Runnable {
    override fun run() {
        val id = ToastStackView.DEFAULT_VALUE
        stackView.clear()
    }
}
