package layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.chat.presentation.widget.FabBadgeButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.ChestView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ErrorView;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;

/**
 * Holds one final reference per view of this screen. Each is assigned once in the constructor and
 * never reassigned afterwards.
 */
public final class ShopBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * rootView is not the first field here, and the constructor follows this field order. Callers
     * must therefore pass the arguments in exactly this position.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChestView chest;

    @NonNull
    public final AppCompatEditText etText;

    @NonNull
    public final ErrorView error;

    @NonNull
    public final FabBadgeButton fab;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * A ConstraintLayout Group only sets the visibility of the views it references. It is not a
     * parent, so nothing is laid out inside it.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageButton ibStart;

    @NonNull
    public final ImageButton ibStop;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final MoneyView money;

    @NonNull
    public final RecyclerView rvList;

    /**
     * rvList and rvPreview share a type, so swapping them in the constructor call still compiles.
     */
    @NonNull
    public final RecyclerView rvPreview;

    @NonNull
    public final FrameLayout session;

    @NonNull
    public final MaterialToolbar tbPager;

    /**
     * The same holds for tbPager and tbToolbar, and for viewImage and viewSpace.
     */
    @NonNull
    public final MaterialToolbar tbToolbar;

    @NonNull
    public final TextView tvRequests;

    @NonNull
    public final View viewImage;

    @NonNull
    public final View viewSpace;

    public ShopBinding(@NonNull AppBarLayout appBar, @NonNull MaterialButton btnDelete,
            @NonNull MaterialButton btnSave, @NonNull ConstraintLayout rootView,
            @NonNull ChestView chest, @NonNull AppCompatEditText etText,
            @NonNull ErrorView error, @NonNull FabBadgeButton fab,
            @NonNull ShimmerFrameLayout shimmer, @NonNull Group contentGroup,
            @NonNull ImageButton ibBack, @NonNull ImageButton ibClose,
            @NonNull ImageButton ibStart, @NonNull ImageButton ibStop,
            @NonNull ImageView ivImage, @NonNull MoneyView money,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvPreview,
            @NonNull FrameLayout session, @NonNull MaterialToolbar tbPager,
            @NonNull MaterialToolbar tbToolbar, @NonNull TextView tvRequests,
            @NonNull View viewImage, @NonNull View viewSpace) {
        this.appBar = appBar;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.rootView = rootView;
        this.chest = chest;
        this.etText = etText;
        this.error = error;
        this.fab = fab;
        this.shimmer = shimmer;
        this.contentGroup = contentGroup;
        this.ibBack = ibBack;
        this.ibClose = ibClose;
        this.ibStart = ibStart;
        this.ibStop = ibStop;
        this.ivImage = ivImage;
        this.money = money;
        this.rvList = rvList;
        this.rvPreview = rvPreview;
        this.session = session;
        this.tbPager = tbPager;
        this.tbToolbar = tbToolbar;
        this.tvRequests = tvRequests;
        this.viewImage = viewImage;
        this.viewSpace = viewSpace;
    }
}
