/*
 * Binds the fragment_search_chat screen: a ConstraintLayout root with a search text field, a
 * results Group, a clear button, a RecyclerView, four TextViews and a divider View. bind looks up
 * all nine children in constructor order and stops at the first missing one with a
 * NullPointerException naming it. Several field names differ from the IDs they come from, for
 * example inputField from ed_search and listView from rv_chats, so a search by ID does not find
 * the field name.
 */
package layout.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Only the children listed here are reachable through this binding.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.ed_search.
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Bound from R.id.g_results; as a ConstraintLayout Group it controls the visibility of the
     * views it references in the layout.
     */
    @NonNull
    public final Group group;

    /**
     * Bound from R.id.ib_clear.
     */
    @NonNull
    public final ImageButton clearButton;

    /**
     * Bound from R.id.rv_chats.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Four TextViews share a type. The constructor order captionView, hintView, subtitleView, titleView must
     * match the call, since a swap still compiles.
     */
    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Bound from R.id.v_divider and typed as a plain View, so any widget with that ID is accepted.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Stores all ten arguments as given, with no checks.
     */
    public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputField, @NonNull Group group,
            @NonNull ImageButton clearButton, @NonNull RecyclerView listView,
            @NonNull TextView captionView, @NonNull TextView hintView, @NonNull TextView subtitleView,
            @NonNull TextView titleView, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.group = group;
        this.clearButton = clearButton;
        this.listView = listView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false so the screen's ConstraintLayout is returned; a true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_search_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup stores its ID and breaks out. Example: if ed_search and tv_title are
        // both missing, ed_search is checked first and is the only ID named; tv_title is never
        // searched.
        missingId: {
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, R.id.ed_search);
            if (inputField == null) {
                id = R.id.ed_search;
                break missingId;
            }
            Group group = ViewBindings.findChildViewById(rootView, R.id.g_results);
            if (group == null) {
                id = R.id.g_results;
                break missingId;
            }
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, R.id.ib_clear);
            if (clearButton == null) {
                id = R.id.ib_clear;
                break missingId;
            }
            RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.rv_chats);
            if (listView == null) {
                id = R.id.rv_chats;
                break missingId;
            }
            // The four TextView lookups run in the order tv_caption, tv_hint, tv_subtitle,
            // tv_title; a view with one of these IDs that is not a TextView throws
            // ClassCastException at its assignment rather than the missing-view exception.
            TextView captionView = ViewBindings.findChildViewById(rootView, R.id.tv_caption);
            if (captionView == null) {
                id = R.id.tv_caption;
                break missingId;
            }
            TextView hintView = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
            if (hintView == null) {
                id = R.id.tv_hint;
                break missingId;
            }
            TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (subtitleView == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (titleView == null) {
                id = R.id.tv_title;
                break missingId;
            }
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (viewDivider == null) {
                id = R.id.v_divider;
                break missingId;
            }
            // The root cast throws ClassCastException unless bind was given a ConstraintLayout.
            return new SearchBinding((ConstraintLayout) rootView, inputField, group, clearButton, listView, captionView, hintView, subtitleView, titleView, viewDivider);
        }
        // Only reached by a break; the message names the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
