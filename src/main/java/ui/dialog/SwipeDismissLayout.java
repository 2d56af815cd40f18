/*
 * FrameLayout that offers every touch event to its swipe listener during interception, so that
 * swipes can be taken over from child views.
 */
package ui.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class SwipeDismissLayout extends FrameLayout {

    public SwipeDismissTouchListener touchListener;

    public SwipeDismissLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        SwipeDismissTouchListener list = touchListener;
        // Intercepts when the listener claims the event by returning true, which happens only
        // during an active swipe MOVE; otherwise the FrameLayout default decides.
        return list != null && list.onTouch(this, motionEvent) || super.onInterceptTouchEvent(motionEvent);
    }

    public void setSwipeDismissTouchListener(SwipeDismissTouchListener list) {
        touchListener = list;
    }
}
