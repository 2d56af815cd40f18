/*
 * On each call, builds a factory chain picked by kind and returns its create() result. Kind 0 uses
 * ChestComponentFactory and any other kind uses EmailSupportCallback. Nothing is cached here.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.chatui.EmailSupportCallback

class LazyFeatureLambda(private val app: App, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return FlowScreenFactory(ChestComponentFactory(this.app)).create()
            else -> return ProfileContractFactory(EmailSupportCallback(this.app, 2)).create()
        }
    }
}
