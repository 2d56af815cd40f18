// Stand-in for card-stack-view's CardStackLayoutManager (the library is not served on Maven Central), with the
// members the hot screen uses: it stacks the cards of a CardStackView (the top card over the next
// visibleCount - 1), lets the finger drag the top card and swipes it when the drag ends far enough to a side,
// swipes it by call (smoothScrollToPosition(topPosition + 1), moved as swipeAnimationSetting says) or brings
// the previous card back (smoothScrollToPosition(topPosition - 1)), and reports each event to its listener.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

@Suppress("UNUSED_PARAMETER")
class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener,
) : RecyclerView.LayoutManager() {

    /** How many cards are laid out: the top one and the ones under it. */
    var visibleCount: Int = 2
        set(value) {
            field = value
            requestLayout()
        }

    /** The sides a dragged card may be swiped to; a drag to another side goes back. */
    var directions: List<Direction> = Direction.HORIZONTAL

    /** Whether the dragged card follows the finger up and down too. */
    var canScrollVertical: Boolean = true

    /** How the next swipe made by call moves the top card out. */
    var swipeAnimationSetting: SwipeAnimationSetting =
        SwipeAnimationSetting(Direction.Right, 200, AccelerateInterpolator())

    /** Adapter position of the card on top. */
    var topPosition: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    private val handler = Handler(Looper.getMainLooper())
    private var dragX = 0f
    private var dragY = 0f
    private var dragging = false
    private var animating = false
    private var appearedPosition = RecyclerView.NO_POSITION

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition >= state.itemCount) return
        val last = min(topPosition + visibleCount, state.itemCount) - 1
        // Added from the bottom card up, so the top card is drawn last, over the others.
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            layoutCard(view)
            val depth = position - topPosition
            if (depth == 0) {
                if (!animating) placeTopCard(view)
            } else {
                view.translationX = 0f
                view.translationY = 0f
                view.rotation = 0f
                view.scaleX = 1f - 0.05f * depth
                view.scaleY = 1f - 0.05f * depth
            }
        }
        if (appearedPosition != topPosition) {
            val position = topPosition
            appearedPosition = position
            // Posted: the listener may touch the adapter, which must not happen during a layout pass.
            handler.post { listener.onCardAppeared(position) }
        }
    }

    override fun canScrollHorizontally(): Boolean =
        !animating && topPosition < itemCount && directions.isNotEmpty()

    override fun canScrollVertically(): Boolean =
        canScrollVertical && !animating && topPosition < itemCount

    // Only the finger moves the card: a fling after it lets go is taken by settle() instead.
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (!dragging) return 0
        dragX -= dx
        onDragged()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (!dragging) return 0
        dragY -= dy
        onDragged()
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> dragging = true
            // The finger let go (with or without a fling): swipe the card or put it back.
            RecyclerView.SCROLL_STATE_SETTLING, RecyclerView.SCROLL_STATE_IDLE -> if (dragging) {
                dragging = false
                settle()
            }
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (animating || position < 0 || position == topPosition) return
        if (position > topPosition) {
            val top = topView() ?: return
            swipeOut(top, swipeAnimationSetting.direction, swipeAnimationSetting.duration.toLong(), swipeAnimationSetting)
        } else {
            listener.onCardDisappeared()
            dragX = 0f
            dragY = 0f
            topPosition = position
            listener.onCardRewound()
        }
    }

    private fun layoutCard(view: View) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            maxOf(0, width - paddingLeft - paddingRight - params.leftMargin - params.rightMargin),
            View.MeasureSpec.EXACTLY,
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            maxOf(0, height - paddingTop - paddingBottom - params.topMargin - params.bottomMargin),
            View.MeasureSpec.EXACTLY,
        )
        view.measure(widthSpec, heightSpec)
        layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
    }

    private fun placeTopCard(view: View) {
        view.translationX = dragX
        view.translationY = dragY
        view.rotation = if (width > 0) 15f * dragX / width else 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    private fun topView(): View? =
        (0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { getPosition(it) == topPosition }

    private fun onDragged() {
        topView()?.let(::placeTopCard)
        listener.onCardDragging()
    }

    private fun settle() {
        val top = topView() ?: return
        val direction = if (dragX < 0) Direction.Left else Direction.Right
        if (abs(dragX) > width / 4f && direction in directions) {
            swipeOut(top, direction, DRAG_SWIPE_DURATION, null)
        } else {
            dragX = 0f
            dragY = 0f
            top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(DRAG_SWIPE_DURATION).start()
            listener.onCardCanceled()
        }
    }

    /** Moves [top] out to [direction], then puts the next card on top and reports the swipe. */
    private fun swipeOut(top: View, direction: Direction, duration: Long, setting: SwipeAnimationSetting?) {
        animating = true
        val target = (if (direction == Direction.Left) -1.5f else 1.5f) * width
        top.animate()
            .translationX(target)
            .rotation(if (direction == Direction.Left) -15f else 15f)
            .setDuration(duration)
            .setInterpolator(setting?.interpolator ?: AccelerateInterpolator())
            .withEndAction {
                animating = false
                dragX = 0f
                dragY = 0f
                listener.onCardDisappeared()
                topPosition += 1
                listener.onCardSwiped(direction)
            }
            .start()
    }

    private companion object {
        /** Length of the move that ends a drag (out or back), in milliseconds. */
        const val DRAG_SWIPE_DURATION = 200L
    }
}
