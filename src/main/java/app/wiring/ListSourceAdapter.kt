/*
 * Maps three generic list loads onto one reaction data source: primary loads gifts, secondary
 * loads stickers and tertiary loads emojis.
 */
package app.wiring

import app.feature.ProfileCollectionsSource
import app.reactions.data.ReactionDataSource

class ListSourceAdapter(private val source: ReactionDataSource) : ProfileCollectionsSource {
    override suspend fun loadPrimaryList() = source.loadGifts()
    override suspend fun loadSecondaryList() = source.loadStickers()
    override suspend fun loadTertiaryList() = source.loadEmojis()
}
