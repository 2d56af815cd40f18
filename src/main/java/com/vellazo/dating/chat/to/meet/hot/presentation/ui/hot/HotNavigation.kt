package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import androidx.navigation.NavDirections
import app.message.ErrorMessage
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

/**
 * Screen-level navigation events for the hot screen; Back carries no data, so it is a singleton.
 */
sealed interface HotNavigation {
    object Back : HotNavigation
    class ShowError(val errorMessage: ErrorMessage) : HotNavigation
    class NavigateTo(val navDirections: NavDirections) : HotNavigation
    class NavigateToProfile(val navDirections: NavDirections) : HotNavigation
    class ShowSettings(val setting: SwipeAnimationSetting) : HotNavigation

    companion object {
        /** The name the R8 lambdas use for [Back]: the stack rolls back to the previous card. */
        val RollBack: HotNavigation get() = Back
    }
}
