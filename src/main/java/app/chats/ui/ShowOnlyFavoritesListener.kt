/*
 * Reacts to a checkbox toggle in the chat list by logging an analytics event that depends on the
 * new state, then pushing that state into the fragment's favorites-only filter.
 */
package app.chats.ui

import android.widget.CompoundButton

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats.ChatsFragment

class ShowOnlyFavoritesListener(
    private val fragment: ChatsFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = fragment.viewModel

        viewModel.analytics.logEvent(
            if (isChecked) "chats_ShowOnlyFavorits" else "chats_ShowAll"
        )

        viewModel.favoritesOnly.value = isChecked
    }

}
