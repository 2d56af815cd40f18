package app.wiring

import app.feature.ProfileCollectionsSource
import app.reactions.data.ReactionDataSource

class ListSourceAdapter(private val source: ReactionDataSource) : ProfileCollectionsSource {
    /**
     * Primary, secondary and tertiary map to gifts, stickers and emojis, in that order.
     */
    override suspend fun getPrimaryItems() = source.loadGifts()
    override suspend fun getSecondaryItems() = source.loadStickers()
    override suspend fun getTertiaryItems() = source.loadEmojis()
}
