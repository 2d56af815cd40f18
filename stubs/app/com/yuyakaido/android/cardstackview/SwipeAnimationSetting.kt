// Stand-in for card-stack-view's SwipeAnimationSetting (the library is not served on Maven Central): how a
// swipe made by call (smoothScrollToPosition to the next card) moves the top card out.
package com.yuyakaido.android.cardstackview

import android.view.animation.Interpolator

class SwipeAnimationSetting(
    /** The side the card leaves to. */
    val direction: Direction,
    /** Length of the move in milliseconds. */
    val duration: Int,
    val interpolator: Interpolator,
)
