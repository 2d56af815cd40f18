/*
 * Runs when the height-collapse animation finishes: it dismisses the owning dialog fragment, then
 * puts the swiped view back to full alpha, zero translation and rotation, and its original height,
 * so the view is not left collapsed.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public final class DismissEndListener extends AnimatorListenerAdapter {

    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams params;
    public final int height;

    public DismissEndListener(
            SwipeDismissTouchListener list,
            boolean rightOrLeft,
            ViewGroup.LayoutParams lp,
            int originalHeight
    ) {
        owner = list;
        params = lp;
        height = originalHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Assumes the listener's callback is a TutorialDialog.DialogDismissCallback; any other
        // callback type throws ClassCastException here.
        DialogFragment fragment = ((TutorialDialog.DialogDismissCallback) owner.callback).owner;
        fragment.dismiss();
        // Reset view presentation
        owner.view.setAlpha(1f);
        owner.view.setTranslationX(0);
        owner.view.setRotation(0);
        params.height = height;
        owner.view.setLayoutParams(params);
    }
}
