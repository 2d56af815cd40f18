/*
 * Component contract extending BaseComponent that hands out a ReactionState.
 */
package app.reaction

import app.component.BaseComponent

interface ReactionComponent : BaseComponent {

    fun getReactionState(): ReactionState
}
