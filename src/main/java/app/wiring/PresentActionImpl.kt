/*
 * Forwards each count change, unchanged, to the App's present manager through notifyPage.
 */
package app.wiring

import app.di8.CountChangeListener
import com.vellazo.dating.chat.to.meet.App

class PresentActionImpl(private val app: App) : CountChangeListener {
    override fun onCountChanged(count: Int) { app.presentManager.notifyPage(count) }
}
