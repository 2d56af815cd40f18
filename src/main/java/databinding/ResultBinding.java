/*
 * Binds the fragment_result layout. It keeps only the root ConstraintLayout and the OK button, yet
 * bind requires five more views to exist before it succeeds. Both inflate overloads end in bind,
 * while the one-argument constructor derives the root from a button already in place.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of fragment_result.xml, looked up by id from its root.
 */
public final class ResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bOk;

    public ResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bOk) {
        this.rootView = rootView;
        this.bOk = bOk;
    }

    /** The form ResultFragment's hand binder builds: b_ok sits directly in the root layout. */
    public ResultBinding(@NonNull MaterialButton bOk) {
        // The button's parent is taken as the root, so b_ok must already be attached directly to a
        // ConstraintLayout. Any other parent type throws ClassCastException.
        this((ConstraintLayout) bOk.getParent(), bOk);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // Attaching is done by hand below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialButton bOk = ViewBindings.findChildViewById(rootView, R.id.b_ok);
            if (bOk == null) {
                id = R.id.b_ok;
                break missingId;
            }
            // The guidelines, icon and texts are checked in this order but not kept. The first one
            // absent is the id named in the exception.
            if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
                id = R.id.g_end;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
                id = R.id.g_start;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.iv_icon) == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_description) == null) {
                id = R.id.tv_description;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_label) == null) {
                id = R.id.tv_label;
                break missingId;
            }
            return new ResultBinding((ConstraintLayout) rootView, bOk);
        }
        // getResourceName gives the full package:id/name form. The failure surfaces as a
        // NullPointerException rather than a null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
