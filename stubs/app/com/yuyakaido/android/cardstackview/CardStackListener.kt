// Stand-in for card-stack-view's CardStackListener (the library is not served on Maven Central): the events
// CardStackLayoutManager reports, with the arguments the app's listener reads.
package com.yuyakaido.android.cardstackview

interface CardStackListener {
    /** The top card is being dragged by the finger. */
    fun onCardDragging()

    /** The top card left the stack to [direction]; the next card is on top now. */
    fun onCardSwiped(direction: Direction)

    /** The previous card came back on top. */
    fun onCardRewound()

    /** A drag ended short of a swipe; the card went back to its place. */
    fun onCardCanceled()

    /** The card at [position] is on top now. */
    fun onCardAppeared(position: Int)

    /** The top card is about to leave the top (swiped or rewound past). */
    fun onCardDisappeared()
}
