/*
 * A screen contract that is set up with an optional action and then shows or hides a given
 * container.
 */
package app.tokenfeature

import android.widget.FrameLayout

interface TokenScreen {
    fun setup(actionInvoker: (() -> Any)?)
    fun showContainer(containerView: FrameLayout)
    fun hideContainer(containerView: FrameLayout)
}
