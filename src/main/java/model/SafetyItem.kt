package model

import androidx.annotation.StringRes

/**
 * One row of the Safety Center's static list: a section header, or a tip whose content is shown
 * when it is expanded. [key] identifies the row across list updates.
 */
sealed class SafetyItem(val key: String) {
    data class Header(
        val id: String,
        @StringRes val title: Int,
    ) : SafetyItem(id)

    data class Item(
        val id: String,
        @StringRes val title: Int,
        @StringRes val content: Int,
    ) : SafetyItem(id)
}
