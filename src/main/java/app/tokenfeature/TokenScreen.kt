package app.tokenfeature

import android.widget.FrameLayout
import navigation3.ActionInvoker

interface TokenScreen {
    /**
     * actionInvoker may be null, so implementations must handle its absence.
     */
    fun setup(actionInvoker: ActionInvoker?)
    fun showContainer(containerView: FrameLayout)
    fun hideContainer(containerView: FrameLayout)
}
