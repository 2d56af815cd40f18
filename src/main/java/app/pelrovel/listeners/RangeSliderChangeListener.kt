package app.pelrovel.listeners

import com.vellazo.dating.chat.to.meet.user.databinding.FragmentPelroVelBinding
import com.google.android.material.slider.RangeSlider
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment

class RangeSliderChangeListener(
    private val fragment: PelroVelFragment,
    private val binding: FragmentPelroVelBinding
) : RangeSlider.OnChangeListener {
    /**
     * The arguments are unused; the values come from the binding's slider.
     */
    override fun onValueChange(range: RangeSlider, value: Float, fromUser: Boolean) {
        val query = fragment.viewModel
        // toInt truncates, so 24.9 is stored as 24, not 25.
        val values = binding.rsAgeRange.values

        // Slider values are floats; the selected ages are stored as whole numbers.
        query.lookingForAges.value = values.map { it.toInt() }
    }
}
