/*
 * Applies each frame of the collapse animator: the animated Integer height is written into the
 * shared LayoutParams and reapplied, so the view shrinks step by step.
 */
package ui.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams params;

    public HeightUpdateListener(SwipeDismissTouchListener list, ViewGroup.LayoutParams lp) {
        owner = list;
        params = lp;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        params.height = (Integer) valueAnimator.getAnimatedValue();
        owner.view.setLayoutParams(params);
    }
}
