/*
 * Replaces the profile photos adapter's items with the given list.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.photos.list.ProfilePhotosAdapter

internal fun ItemsUpdater(
    items: List<Any>,
    adapter: ProfilePhotosAdapter,
) {
    adapter.setItems(items)
}
