/*
 * Tutorial dialog that shows the granted bonus on its button and can be dismissed by swiping. On
 * its first onStart as a shown dialog, it moves the window's content into a SwipeDismissLayout and
 * sets up a SwipeDismissTouchListener from ViewConfiguration values. That listener drives the
 * whole decor view. The button runs the same slide, fade and collapse sequence as a swipe to the
 * right. The listener reaches back to this fragment through DialogDismissCallback to check
 * isCancelable and to call dismiss.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.vellazo.dating.chat.to.meet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.LayoutDialogFragment;
import ui.binding.TutorialDialogBinding;

public class TutorialDialog extends LayoutDialogFragment {

    /**
     * Argument key for the integer bonus shown on the button; requireArguments makes the argument
     * bundle mandatory.
     */
    public static final String BONUS_EXTRA = "BONUS_EXTRA";

    /**
     * Ensures the decor view is wrapped only once, since onStart runs each time the fragment
     * starts again.
     */
    public boolean attached = false;
    public SwipeDismissTouchListener touchListener;

    public TutorialDialog() {
        super(R.layout.dialog_tutorial, R.style.Dialog_Large);
    }

    /**
     * Shows the coins granted (argument BONUS_EXTRA, from MainActivity) on the button; the button
     * swipes the dialog away as a fling to the right would.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TutorialDialogBinding binding = TutorialDialogBinding.bind(view);
        int bonus = requireArguments().getInt(BONUS_EXTRA);
        binding.button.setText(getString(R.string.tutorial_bonus_button, bonus));
        binding.button.setOnClickListener(v -> animateDismiss(true));
    }

    /**
     * Needs touchListener from onStart; the FadeOutListener then hands off to the height collapse
     * and the final dismiss.
     */
    public final void animateDismiss(boolean rightOrLeft) {
        SwipeDismissTouchListener list = touchListener;
        list.view.animate()
                .translationX(rightOrLeft ? list.viewWidth : -list.viewWidth)
                .rotation(list.rotates ? rightOrLeft ? 45 : -45 : 0)
                .alpha(0)
                .setDuration(list.animationDuration)
                .setListener(new FadeOutListener(list, rightOrLeft));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!attached) {
            if (getShowsDialog()) {
                // Moves the decor's first child into a SwipeDismissLayout so that a swipe anywhere
                // on the dialog content reaches the listener.
                ViewGroup decorView = (ViewGroup) getDialog().getWindow().getDecorView();
                View child = decorView.getChildAt(0);
                decorView.removeView(child);
                SwipeDismissLayout layout = new SwipeDismissLayout(getActivity());
                layout.addView(child);
                decorView.addView(layout);
                SwipeDismissTouchListener.DismissCallback callback = new DialogDismissCallback(this);
                SwipeDismissTouchListener list = new SwipeDismissTouchListener();
                // 1 and not 0 to prevent dividing by zero
                list.viewWidth = 1;
                list.rotates = true;
                ViewConfiguration vc = ViewConfiguration.get(decorView.getContext());
                list.touchSlop = vc.getScaledTouchSlop();
                // Raised sixteenfold so only fast flings dismiss: a scaled minimum of 50 px/s
                // becomes 800 px/s.
                list.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
                list.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
                list.animationDuration = decorView.getContext().getResources().getInteger(
                        android.R.integer.config_shortAnimTime);
                // The listener moves the decor view, not the new layout, so the whole dialog
                // window slides and fades.
                list.view = decorView;
                list.tag = "layout";
                list.callback = callback;
                touchListener = list;
                touchListener.rotates = true;
                layout.setSwipeDismissTouchListener(touchListener);
                // Installed twice: interception catches swipes that start over child views, and
                // onTouch handles events no child takes. Being clickable lets the layout consume
                // DOWN and so receive the rest of the gesture.
                layout.setOnTouchListener(touchListener);
                layout.setClickable(true);
                attached = true;
            }
        }
    }

    /**
     * Gives the swipe listeners access to this dialog, which they use to check isCancelable and to
     * call dismiss.
     */
    static final class DialogDismissCallback implements SwipeDismissTouchListener.DismissCallback {

        final TutorialDialog owner;

        DialogDismissCallback(TutorialDialog dialog) {
            owner = dialog;
        }
    }

}
