/*
 * Builds one feature when invoked: kind 0 creates a block feature from a ClickHandler, and any
 * other kind creates a profile feature from UserFeatureFactory.
 */
package app.wiring

import com.vellazo.dating.chat.to.meet.App
import app.complaint.child.ClickHandler

class FeatureProviderFactory(
    private val app: App,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> BlockFeatureFactory2(
                ClickHandler(app, 1)
            ).create()
            else -> ProfileFeatureFactory(
                UserFeatureFactory(app)
            ).create()
        }
    }
}
