package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellazo.dating.chat.to.meet.R

/**
 * Actions from the gifts screen: the coin shop, which answers under requestKey and returns to
 * backTo.
 */
class GiftsFragmentDirections private constructor() {

    data class ActionGiftsToCharge(val requestKey: String, val backTo: Int) : NavDirections {
        override val actionId: Int
            get() = R.id.action_gifts_to_charge

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("requestKey", requestKey)
                putInt("backTo", backTo)
            }
    }

    companion object {
        fun actionGiftsToCharge(requestKey: String, backTo: Int): NavDirections =
            ActionGiftsToCharge(requestKey, backTo)
    }
}
