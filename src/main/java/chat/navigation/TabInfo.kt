/*
 * Pairs a tab kind with an id. The default id is a fresh random UUID, so two instances built with
 * defaults do not compare equal.
 */
package chat.navigation

import java.util.UUID

data class TabInfo(
    val tabType: TabType,
    val isClearBackStackId: String? = UUID.randomUUID().toString()
)
