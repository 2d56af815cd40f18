// Stand-in for card-stack-view's Direction (com.yuyakaido:card-stack-view is not served on Maven Central):
// the sides a card can be swiped to, as the app's hot screen uses them.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left,
    Right;

    companion object {
        /** Both horizontal sides: the directions a card of the hot screen may be swiped to. */
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
