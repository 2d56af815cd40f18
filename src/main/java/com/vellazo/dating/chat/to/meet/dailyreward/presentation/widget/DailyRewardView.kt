/*
 * A card-style view that inflates its own layout, reads a title, icon, coin count and two
 * placement flags from XML attributes, and acts as a Checkable. The title and the coin count are
 * each written to two text views, and the flags pick which one of each pair is visible. Checking
 * the view adds the checked drawable state and enlarges it.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vellazo.dating.chat.to.meet.R
import databinding.DailyRewardViewBinding
import com.vellazo.dating.chat.to.meet.R.styleable as Styleables

class DailyRewardView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), Checkable {

    internal var checked: Boolean = false

    private val binding = DailyRewardViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
            // Both title views always hold the same text, so the titleStart flag only has to
            // switch visibility.
            binding.tvTitleStart.text = value
        }

    var coins: Int = 0
        set(value) {
            field = value
            binding.tvCoins.text = value.toString()
            // Both coin views get the same number, for example 25 becomes "25" in each, so
            // coinsEnd only chooses which one shows.
            binding.tvCoinsEnd.text = value.toString()
        }

    init {
        setBackgroundResource(R.drawable.bg_daily_reward)

        val array = context.obtainStyledAttributes(attrs, Styleables.DailyRewardView, 0, 0)

        title = array.getString(Styleables.DailyRewardView_title)
        val titleStart = array.getBoolean(Styleables.DailyRewardView_titleStart, false)

        // With no icon attribute the resource id is 0.
        binding.ivIcon.setImageResource(array.getResourceId(Styleables.DailyRewardView_icon, 0))

        coins = array.getInt(Styleables.DailyRewardView_coins, 0)
        val coinsEnd = array.getBoolean(Styleables.DailyRewardView_coinsEnd, false)
        binding.tvCoins.isVisible = !coinsEnd
        binding.tvCoinsEnd.isVisible = coinsEnd

        // Recycling is safe here because the two visibility lines below only use booleans that
        // were already read.
        array.recycle()
        binding.tvTitle.isVisible = !titleStart
        binding.tvTitleStart.isVisible = titleStart
    }

    fun setDoneVisible(doneVisible: Boolean) {
        binding.ivDone.isVisible = doneVisible
    }

    private fun applyChecked(isChecked: Boolean) {
        checked = isChecked
        // This calls onCreateDrawableState again, so the background drawable can react to
        // state_checked.
        refreshDrawableState()
        // A checked view is drawn 9% larger, and unchecking returns it to its normal size.
        val size = if (isChecked) 1.09f else 1f
        scaleX = size
        scaleY = size
    }

    // Checkable impl
    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked fits in the array when it is merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setChecked(isChecked: Boolean) {
        applyChecked(isChecked)
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
