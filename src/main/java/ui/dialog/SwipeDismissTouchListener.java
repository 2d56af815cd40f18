/*
 * Turns horizontal drags on a view into swipe-to-dismiss. onTouch tracks a gesture from DOWN to UP
 * or CANCEL: it decides when a drag counts as a swipe and then moves, rotates and fades the view
 * with the finger. On release it either animates the view back or slides it off-screen, and that
 * animation's end starts animateCollapse. The collapse shrinks the view's height through
 * HeightUpdateListener and finishes in DismissEndListener. Gesture state lives in the public
 * fields and is cleared at the end of every tracked gesture.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    // Cached ViewConfiguration and system-wide constant values
    public int touchSlop;
    /**
     * Fling speeds in pixels per second, compared against the velocity tracker's result on UP.
     */
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public long animationDuration;

    // Fixed properties
    public View view;
    public DismissCallback callback;
    public Object tag;
    /**
     * Width used for the dismiss threshold, rotation and fade; it is re-read from the view while
     * it is below 2, so it can never be 0 in a division.
     */
    public int viewWidth;

    // Transient properties
    public float downX;
    public float downY;
    public boolean swiping;
    /**
     * Touch slop signed in the swipe's direction, subtracted from translation so the view does not
     * jump by the slop once the swipe starts.
     */
    public int swipeOffset;
    /**
     * Non-null only while a gesture is being tracked; every branch of onTouch checks it first.
     */
    public VelocityTracker velocityTracker;
    /**
     * Last drag distance, fed back into offsetLocation at the start of each event.
     */
    public float deltaX;
    public boolean rotates;

    public interface DismissCallback {
    }

    /**
     * Animates the view's height from its current value down to 1 over animationDuration; the end
     * listener then dismisses the dialog and restores the height.
     */
    public static void animateCollapse(SwipeDismissTouchListener list, boolean rightOrLeft) {
        View view = list.view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int originalHeight = view.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1)
                .setDuration(list.animationDuration);

        animator.addListener(new DismissEndListener(list, rightOrLeft, lp, originalHeight));
        animator.addUpdateListener(new HeightUpdateListener(list, lp));
        animator.start();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        float dX = deltaX;
        // Offset motionEvent coordinates to view coordinates so we don't need to track view's position
        motionEvent.offsetLocation(dX, 0);

        // Cache width of view once (it can change when view is resized, thus dynamic access)
        if (viewWidth < 2) viewWidth = this.view.getWidth();
        float downXLoc = downX;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motionEvent started
                downXLoc = motionEvent.getRawX();
                downX = downXLoc;
                downY = motionEvent.getRawY();
                // A tracker is obtained only for a cancelable dialog, so on a non-cancelable
                // dialog MOVE and UP ignore the gesture. Returning false lets the DOWN reach child
                // views.
                if (((TutorialDialog.DialogDismissCallback) callback).owner.isCancelable()) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                // Slides the view back to rest and clears all gesture state.
                if (velocityTracker != null) {
                    // Animate cancellation
                    view.animate()
                            .translationX(0)
                            .rotation(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                    velocityTracker.recycle();
                    velocityTracker = null;
                    this.deltaX = 0f;
                    downX = 0f;
                    downY = 0f;
                    swiping = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    // Measured from the raw X recorded at DOWN, so it is independent of the view's
                    // current translation.
                    float deltaX = motionEvent.getRawX() - downXLoc;
                    velocityTracker.addMovement(motionEvent);
                    // 1000 makes the velocities pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(velocityX);
                    float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // Drag threshold is half the width by integer division: with viewWidth 1080, a
                    // swipe travelling more than 540 px dismisses regardless of speed.
                    if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                        dismiss = true;
                        dismissRight = deltaX > 0;
                    } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                            && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                        // dismiss only if flinging in the same direction as dragging
                        dismiss = (velocityX < 0) == (deltaX < 0);
                        dismissRight = velocityTracker.getXVelocity() > 0;
                    }
                    if (dismiss) {
                        // dismiss
                        boolean collapseRight = dismissRight;
                        // Slides the view a full width off-screen, tilted 45 degrees when rotates
                        // is set, and fades it; the collapse starts only when this animation ends.
                        view.animate()
                                .translationX(dismissRight ? viewWidth : -viewWidth)
                                .rotation(rotates ?
                                        (dismissRight ? 45 : -45)
                                        : 0)
                                .alpha(0)
                                .setDuration(animationDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        animateCollapse(SwipeDismissTouchListener.this, collapseRight);
                                    }
                                });
                    } else if (swiping) {
                        // cancel
                        view.animate()
                                .translationX(0)
                                .rotation(0)
                                .alpha(1)
                                .setDuration(animationDuration)
                                .setListener(null);
                    }
                    // Resets gesture state after every tracked UP, whether or not the view was
                    // dismissed.
                    velocityTracker.recycle();
                    velocityTracker = null;
                    this.deltaX = 0f;
                    downX = 0f;
                    downY = 0f;
                    swiping = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(motionEvent);
                dX = motionEvent.getRawX() - downXLoc;
                float dY = motionEvent.getRawY() - downY;
                // A drag becomes a swipe once horizontal travel exceeds the slop and vertical
                // travel is under half of it: with touchSlop 16, dX 40 and dY 15 start a swipe,
                // but dY 25 does not.
                if (Math.abs(dX) > touchSlop && Math.abs(dY) < Math.abs(dX) / 2) {
                    swiping = true;
                    swipeOffset = dX > 0 ? touchSlop : -touchSlop;
                    // Stops ancestors from stealing the rest of this gesture once it is a swipe.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel the view's own handling of this gesture
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (motionEvent.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    this.deltaX = dX;
                    // With viewWidth 1000 and dX 250, rotation is 11.25 degrees and alpha 0.5;
                    // from |dX| 500 onward alpha is clamped to 0.
                    view.setTranslationX(dX - swipeOffset);
                    view.setRotation(rotates ? (45 * dX / viewWidth) : 0);
                    float alpha = 1 - 2 * Math.abs(dX) / viewWidth;
                    view.setAlpha(Math.max(0f, Math.min(1f, alpha)));
                    // Consuming the MOVE is also what makes SwipeDismissLayout intercept it from
                    // its children.
                    return true;
                }
                break;
        }
        return false;
    }
}
