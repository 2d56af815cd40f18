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

/**
 * Final view references for one screen, each assigned once in the constructor.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView csTheme;

    @NonNull
    public final ErrorView error;

    @NonNull
    public final ShimmerFrameLayout frame;

    /**
     * group1 to group3 are ConstraintLayout Groups that only set the visibility of the views they
     * reference. Only their constructor position tells them apart.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final Group group2;

    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final SwitchCompat sSecurity;

    @NonNull
    public final MaterialToolbar tbToolbar;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewIndicator;

    /**
     * Arguments are stored as given, with no null check. rootView comes first here but not in
     * ShopBinding, so argument order differs per class.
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
}
