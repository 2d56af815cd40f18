/*
 * Pushes age slider changes into the settings view model and logs each one, whether or not the
 * user made it.
 */
package search.settings.listener

import com.google.android.material.slider.RangeSlider
import com.vellazo.dating.chat.to.meet.search.databinding.FragmentSearchSettingsBinding
import com.vellazo.dating.chat.to.meet.search.presentation.ui.settings.SettingsFragment

class AgeRangeSliderListener(private val fragment: SettingsFragment, private val binding: FragmentSearchSettingsBinding ): RangeSlider.OnChangeListener {
        override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        fragment.viewModel.run {
            analytics.logEvent("search_Filter_AgeRange")
            // Copies every thumb value from the bound slider, because the value argument carries
            // only one.
            ageValues.value = binding.rsAgeRange.values
        }
    }
}
