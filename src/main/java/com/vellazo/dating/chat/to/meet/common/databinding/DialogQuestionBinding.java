/*
 * Keeps the title, the content text and the negative and positive buttons of the question dialog
 * once each has been found. inflate creates the layout and hands its root to bind. bind checks
 * tv_title, tv_content, b_negative and b_positive in that order and builds the holder only if all
 * four exist. A missing view ends the lookup with a NullPointerException that carries the id's
 * resource name.
 */
package com.vellazo.dating.chat.to.meet.common.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of dialog_question.xml, looked up by id from its root.
 */
public final class DialogQuestionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final MaterialButton bNegative;

    @NonNull
    public final MaterialButton bPositive;

    public DialogQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvContent, @NonNull MaterialButton bNegative,
            @NonNull MaterialButton bPositive) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.bNegative = bNegative;
        this.bPositive = bPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root the parent's layout
        // params, yet returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_question, parent, false);
        // A null parent with attachToParent true fails here on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The first absent view sets id and jumps past the return to the throw, so later ids are
        // not checked.
        missingId: {
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                id = R.id.tv_content;
                break missingId;
            }
            MaterialButton bNegative = ViewBindings.findChildViewById(rootView, R.id.b_negative);
            if (bNegative == null) {
                id = R.id.b_negative;
                break missingId;
            }
            MaterialButton bPositive = ViewBindings.findChildViewById(rootView, R.id.b_positive);
            if (bPositive == null) {
                id = R.id.b_positive;
                break missingId;
            }
            // If the root is not a LinearLayout, the cast throws a ClassCastException even though
            // all four views were found.
            return new DialogQuestionBinding((LinearLayout) rootView, tvTitle, tvContent, bNegative, bPositive);
        }
        // The resource name of the missing id makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
