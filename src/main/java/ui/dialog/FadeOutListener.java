/*
 * Chains the second dismissal stage: when the slide-and-fade animation ends, it starts
 * animateCollapse for the same direction.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeOutListener extends AnimatorListenerAdapter {

    public final SwipeDismissTouchListener owner;
    public final boolean toRight;

    public FadeOutListener(SwipeDismissTouchListener list, boolean rightOrLeft) {
        owner = list;
        toRight = rightOrLeft;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SwipeDismissTouchListener.animateCollapse(owner, toRight);
    }
}
