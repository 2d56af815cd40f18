/*
 * Mirrors the online toggle's checked state into the settings view model's extraOption and logs an
 * analytics event on each change.
 */
package search.settings.listener

import android.widget.CompoundButton
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment

class OnlineToggleListener(private val fragment: SettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.run {
            analytics.logEvent("search_Filter_Online")
            extraOption.value = isChecked
        }
    }
}
