/*
 * Forwards each selected value unchanged to the app's present manager as a page.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import rewards.ui.SelectionListener

class PresentManagerAdapter(val app: App) : SelectionListener {

    override fun onSelected(value: Int) {
        app.presentManager.notifyPage(value)
    }
}
