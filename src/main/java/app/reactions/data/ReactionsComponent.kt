/*
 * Component contract exposing the ReactionDataSource that loads gifts, stickers and emojis.
 */
package app.reactions.data

import app.component.BaseComponent

interface ReactionsComponent : BaseComponent {
    fun getDataSource() : ReactionDataSource
}
