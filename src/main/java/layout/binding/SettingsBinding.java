/*
 * Binds the settings screen: a ConstraintLayout root with fourteen children, among them a toolbar,
 * a ShimmerFrameLayout, an ErrorView, three Groups, two RecyclerViews, a switch and a checked
 * text. Both inflate overloads end in bind. bind resolves the children by ID in constructor order.
 * The first ID not found stops the lookup, so a missing view near the end is reported only after
 * every earlier one has passed.
 */
package layout.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from R.id.cs_theme; a CheckedTextView, so it holds a checked state as well as text.
     */
    @NonNull
    public final CheckedTextView csTheme;

    /**
     * Bound from R.id.error; ErrorView is a widget from the app's uikit widget package.
     */
    @NonNull
    public final ErrorView error;

    /**
     * Bound from R.id.frame; a ShimmerFrameLayout draws a shimmer animation over its children.
     */
    @NonNull
    public final ShimmerFrameLayout frame;

    /**
     * group1 to group3 come from IDs group1, group2 and group3 and share the Group type, so only
     * their positions keep them apart in a constructor call.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    /**
     * Bound from R.id.iv_icon.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * rvList (rv_list) and rvOptions (rv_options) are both RecyclerView; swapping them in a
     * constructor call still compiles.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvOptions;

    /**
     * Bound from R.id.s_security; a SwitchCompat toggle.
     */
    @NonNull
    public final SwitchCompat sSecurity;

    /**
     * Bound from R.id.tb_toolbar.
     */
    @NonNull
    public final MaterialToolbar tbToolbar;

    /**
     * Bound from R.id.tv_header.
     */
    @NonNull
    public final TextView tvHeader;

    /**
     * viewGradient (view_gradient) and viewIndicator (view_indicator) are plain Views, so any
     * widget with those IDs is accepted.
     */
    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewIndicator;

    /**
     * Arguments are stored as given, with no null check. rootView comes first here but not in
     * FragmentChatBinding, so argument order differs per class.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView csTheme,
            @NonNull ErrorView error, @NonNull ShimmerFrameLayout frame, @NonNull Group group1,
            @NonNull Group group2, @NonNull Group group3, @NonNull ImageView ivIcon,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvOptions,
            @NonNull SwitchCompat sSecurity, @NonNull MaterialToolbar tbToolbar,
            @NonNull TextView tvHeader, @NonNull View viewGradient,
            @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.csTheme = csTheme;
        this.error = error;
        this.frame = frame;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.ivIcon = ivIcon;
        this.rvList = rvList;
        this.rvOptions = rvOptions;
        this.sSecurity = sSecurity;
        this.tbToolbar = tbToolbar;
        this.tvHeader = tvHeader;
        this.viewGradient = viewGradient;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // attachToRoot is false, so the settings root is returned and attaching, when asked for,
        // is done next by hand; that step needs a non-null parent.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup stores its ID and breaks out. Example: if only view_indicator is
        // missing, the thirteen lookups before it pass and the message names view_indicator; if
        // cs_theme is also missing, only cs_theme is named.
        missingId: {
            CheckedTextView csTheme = ViewBindings.findChildViewById(rootView, R.id.cs_theme);
            if (csTheme == null) {
                id = R.id.cs_theme;
                break missingId;
            }
            // A view with ID error that is not an ErrorView throws ClassCastException at this
            // assignment, not the missing-view exception; the same holds for each typed lookup
            // below.
            ErrorView error = ViewBindings.findChildViewById(rootView, R.id.error);
            if (error == null) {
                id = R.id.error;
                break missingId;
            }
            ShimmerFrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
            if (frame == null) {
                id = R.id.frame;
                break missingId;
            }
            Group group1 = ViewBindings.findChildViewById(rootView, R.id.group1);
            if (group1 == null) {
                id = R.id.group1;
                break missingId;
            }
            Group group2 = ViewBindings.findChildViewById(rootView, R.id.group2);
            if (group2 == null) {
                id = R.id.group2;
                break missingId;
            }
            Group group3 = ViewBindings.findChildViewById(rootView, R.id.group3);
            if (group3 == null) {
                id = R.id.group3;
                break missingId;
            }
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (ivIcon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (rvList == null) {
                id = R.id.rv_list;
                break missingId;
            }
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, R.id.rv_options);
            if (rvOptions == null) {
                id = R.id.rv_options;
                break missingId;
            }
            SwitchCompat sSecurity = ViewBindings.findChildViewById(rootView, R.id.s_security);
            if (sSecurity == null) {
                id = R.id.s_security;
                break missingId;
            }
            MaterialToolbar tbToolbar = ViewBindings.findChildViewById(rootView, R.id.tb_toolbar);
            if (tbToolbar == null) {
                id = R.id.tb_toolbar;
                break missingId;
            }
            TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
            if (tvHeader == null) {
                id = R.id.tv_header;
                break missingId;
            }
            View viewGradient = ViewBindings.findChildViewById(rootView, R.id.view_gradient);
            if (viewGradient == null) {
                id = R.id.view_gradient;
                break missingId;
            }
            View viewIndicator = ViewBindings.findChildViewById(rootView, R.id.view_indicator);
            if (viewIndicator == null) {
                id = R.id.view_indicator;
                break missingId;
            }
            // The argument order must follow the constructor; the root cast throws
            // ClassCastException for anything but a ConstraintLayout.
            return new SettingsBinding((ConstraintLayout) rootView, csTheme, error, frame, group1, group2, group3, ivIcon, rvList, rvOptions, sSecurity, tbToolbar, tvHeader, viewGradient, viewIndicator);
        }
        // Resource name of the first missing ID, used as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
