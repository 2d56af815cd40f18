package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

/** One-off events of the Safety Center screen. */
sealed class SafetyCenterFragmentEvents {
    /** Closes the screen, like the toolbar's back button. */
    object SafetyCenterEvent : SafetyCenterFragmentEvents()
}
