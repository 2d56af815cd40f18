/*
 * Wraps a supplied function as a component that needs no feature API, and returns that same
 * function unchanged as its factory.
 */
package app.wiring

import app.component.ComponentScope
import app.component.NoApiComponent
import app.reaction.ReactionDependencies

class BlockProvider(
    private val blockFunction: (ComponentScope<ReactionDependencies>) -> Any?
) : NoApiComponent<ReactionDependencies>() {

    override fun factory(): (ComponentScope<ReactionDependencies>) -> Any? {
        return blockFunction
    }
}
