/*
 * Returns the Safety Center's eight entries in display order: two headers, each followed by three
 * expandable items. Every entry holds a string key and resource ids, not text.
 */
package app.di.usecase

import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import model.SafetyItem

/**
 * The Safety Center's content: a fixed list of section headers and expandable tips (no backend).
 */
class ConstantService : UseCase<Unit, List<SafetyItem>>() {

    /**
     * Default dispatcher, since the list is built in memory with no I/O.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * A new list is built on each call. The eight keys are all different. Titles and contents are
     * string resource ids that the screen must resolve.
     */
    override suspend fun execute(parameters: Unit): List<SafetyItem> = listOf(
        SafetyItem.Header("header_online", R.string.safety_header_online),
        SafetyItem.Item("personal_info", R.string.safety_item_personal_info_title, R.string.safety_item_personal_info_content),
        SafetyItem.Item("money", R.string.safety_item_money_title, R.string.safety_item_money_content),
        SafetyItem.Item("block", R.string.safety_item_block_title, R.string.safety_item_block_content),
        SafetyItem.Header("header_meeting", R.string.safety_header_meeting),
        SafetyItem.Item("public_place", R.string.safety_item_public_place_title, R.string.safety_item_public_place_content),
        SafetyItem.Item("tell_friend", R.string.safety_item_tell_friend_title, R.string.safety_item_tell_friend_content),
        SafetyItem.Item("transport", R.string.safety_item_transport_title, R.string.safety_item_transport_content),
    )
}
