/*
 * Gives typed access to the view_typing layout's three dot views, held as plain Views alongside
 * the root. inflate attaches the layout to a supplied parent and binds that parent; bind requires
 * v_dot_one, v_dot_two and v_dot_three and throws with the name of the first that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Локитная разметка с четырьмя вью.
 *
 */
public final class QuadViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View dotOne;

    @NonNull
    public final View dotTwo;

    @NonNull
    public final View dotThree;

    /**
     * dotOne, dotTwo and dotThree receive the views found at v_dot_one, v_dot_two and v_dot_three
     * respectively.
     */
    public QuadViewBinding(
        @NonNull View rootView,
        @NonNull View dotOne,
        @NonNull View dotTwo,
        @NonNull View dotThree
    ) {
        this.rootView = rootView;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null because it is the inflation target and then the root that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_typing, parent);
        return bind(parent);
    }

    @NonNull
    public static QuadViewBinding bind(@NonNull View rootView) {
        int id;
        // Dots are checked in numeric order, so a root lacking v_dot_two and v_dot_three reports
        // only v_dot_two.
        missingId: {
            View dotOne = ViewBindings.findChildViewById(rootView, R.id.v_dot_one);
            if (dotOne == null) {
                id = R.id.v_dot_one;
                break missingId;
            }
            View dotTwo = ViewBindings.findChildViewById(rootView, R.id.v_dot_two);
            if (dotTwo == null) {
                id = R.id.v_dot_two;
                break missingId;
            }
            View dotThree = ViewBindings.findChildViewById(rootView, R.id.v_dot_three);
            if (dotThree == null) {
                id = R.id.v_dot_three;
                break missingId;
            }
            return new QuadViewBinding(rootView, dotOne, dotTwo, dotThree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
