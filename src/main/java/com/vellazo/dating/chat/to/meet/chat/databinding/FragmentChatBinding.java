/*
 * Binds the chat screen layout. inflate builds the tree from R.layout.fragment_chat and passes its
 * root to bind, which looks up each required child by id. bind keeps twenty-four of these children
 * in final fields beside the ConstraintLayout root, and requires five more ids to be present
 * without keeping them. The first id it cannot find ends the lookup with a NullPointerException
 * naming that id. As a result, bind returns an instance only when the layout holds all twenty-nine
 * ids, and getRoot then returns the root that bind was given.
 */
package com.vellazo.dating.chat.to.meet.chat.databinding;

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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds one final reference per view of this screen. Each is assigned once in the constructor and
 * never reassigned afterwards.
 */
public final class FragmentChatBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout. It is never looked up by id
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * bSayHello and bShowMore share a type and sit next to each other in the constructor, so
     * swapping them still compiles.
     */
    @NonNull
    public final MaterialButton bSayHello;

    @NonNull
    public final MaterialButton bShowMore;

    /**
     * clContent is not the first field here, and the constructor follows this field order. Callers
     * must therefore pass the arguments in exactly this position.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ChestView ctvTimer;

    /**
     * The lookup's result is cast to the type of the local variable in bind. A view of another
     * class under this id therefore fails there with a ClassCastException.
     */
    @NonNull
    public final AppCompatEditText edMessage;

    @NonNull
    public final ErrorView evError;

    @NonNull
    public final FabBadgeButton fabScrollToBottom;

    /**
     * flShimmer and shimmerContainer are separate ids, fl_shimmer and shimmer_container, and each
     * one is required on its own.
     */
    @NonNull
    public final ShimmerFrameLayout flShimmer;

    /**
     * A ConstraintLayout Group only sets the visibility of the views it references. It is not a
     * parent, so nothing is laid out inside it.
     */
    @NonNull
    public final Group gEmpty;

    /**
     * The four ImageButton parameters, ibEmptyClose, ibGift, ibImage and ibSend, are adjacent in
     * the constructor. Any reordering among them compiles unnoticed.
     */
    @NonNull
    public final ImageButton ibEmptyClose;

    @NonNull
    public final ImageButton ibGift;

    @NonNull
    public final ImageButton ibImage;

    @NonNull
    public final ImageButton ibSend;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final MoneyView mvMoney;

    @NonNull
    public final RecyclerView rvMessages;

    /**
     * rvMessages and rvProfile share a type, so swapping them in the constructor call still compiles.
     */
    @NonNull
    public final RecyclerView rvProfile;

    @NonNull
    public final FrameLayout shimmerContainer;

    @NonNull
    public final MaterialToolbar tCollapsing;

    /**
     * The same holds for tCollapsing and toolbar, and for vEmptyContainer and vFooterDivider.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvUserName;

    /**
     * Because this is typed as plain View, a view of any class under v_empty_container passes the
     * cast in bind. The same holds for vFooterDivider.
     */
    @NonNull
    public final View vEmptyContainer;

    @NonNull
    public final View vFooterDivider;

    /**
     * Arguments follow field order with the root first, and bind passes them in exactly this
     * order. A new field has to be added at the same position in the fields, this parameter list
     * and the call in bind.
     */
    public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton bSayHello,
            @NonNull MaterialButton bShowMore, @NonNull ConstraintLayout clContent,
            @NonNull ChestView ctvTimer, @NonNull AppCompatEditText edMessage,
            @NonNull ErrorView evError, @NonNull FabBadgeButton fabScrollToBottom,
            @NonNull ShimmerFrameLayout flShimmer, @NonNull Group gEmpty,
            @NonNull ImageButton ibEmptyClose, @NonNull ImageButton ibGift,
            @NonNull ImageButton ibImage, @NonNull ImageButton ibSend,
            @NonNull ImageView ivAvatar, @NonNull MoneyView mvMoney,
            @NonNull RecyclerView rvMessages, @NonNull RecyclerView rvProfile,
            @NonNull FrameLayout shimmerContainer, @NonNull MaterialToolbar tCollapsing,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvUserName,
            @NonNull View vEmptyContainer, @NonNull View vFooterDivider) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bSayHello = bSayHello;
        this.bShowMore = bShowMore;
        this.clContent = clContent;
        this.ctvTimer = ctvTimer;
        this.edMessage = edMessage;
        this.evError = evError;
        this.fabScrollToBottom = fabScrollToBottom;
        this.flShimmer = flShimmer;
        this.gEmpty = gEmpty;
        this.ibEmptyClose = ibEmptyClose;
        this.ibGift = ibGift;
        this.ibImage = ibImage;
        this.ibSend = ibSend;
        this.ivAvatar = ivAvatar;
        this.mvMoney = mvMoney;
        this.rvMessages = rvMessages;
        this.rvProfile = rvProfile;
        this.shimmerContainer = shimmerContainer;
        this.tCollapsing = tCollapsing;
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
        this.vEmptyContainer = vEmptyContainer;
        this.vFooterDivider = vFooterDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // As in the other bindings, the tree is always inflated with attachToRoot false. The
        // parent only shapes the root's layout parameters, and attaching happens through the
        // explicit addView.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // attachToParent true with a null parent cannot work, because addView is then called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and leaves this labelled block. The ids are checked in
        // field order, appBarLayout first, and after them come the five unkept ids.
        missingId: {
            // findChildViewById searches the views below rootView and returns null when the id is
            // absent. That null is what the check after each lookup relies on.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
            if (appBarLayout == null) {
                id = R.id.appBarLayout;
                break missingId;
            }
            MaterialButton bSayHello = ViewBindings.findChildViewById(rootView, R.id.b_say_hello);
            if (bSayHello == null) {
                id = R.id.b_say_hello;
                break missingId;
            }
            MaterialButton bShowMore = ViewBindings.findChildViewById(rootView, R.id.b_show_more);
            if (bShowMore == null) {
                id = R.id.b_show_more;
                break missingId;
            }
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent == null) {
                id = R.id.cl_content;
                break missingId;
            }
            ChestView ctvTimer = ViewBindings.findChildViewById(rootView, R.id.ctv_timer);
            if (ctvTimer == null) {
                id = R.id.ctv_timer;
                break missingId;
            }
            AppCompatEditText edMessage = ViewBindings.findChildViewById(rootView, R.id.ed_message);
            if (edMessage == null) {
                id = R.id.ed_message;
                break missingId;
            }
            ErrorView evError = ViewBindings.findChildViewById(rootView, R.id.ev_error);
            if (evError == null) {
                id = R.id.ev_error;
                break missingId;
            }
            FabBadgeButton fabScrollToBottom = ViewBindings.findChildViewById(rootView, R.id.fab_scroll_to_bottom);
            if (fabScrollToBottom == null) {
                id = R.id.fab_scroll_to_bottom;
                break missingId;
            }
            ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, R.id.fl_shimmer);
            if (flShimmer == null) {
                id = R.id.fl_shimmer;
                break missingId;
            }
            Group gEmpty = ViewBindings.findChildViewById(rootView, R.id.g_empty);
            if (gEmpty == null) {
                id = R.id.g_empty;
                break missingId;
            }
            ImageButton ibEmptyClose = ViewBindings.findChildViewById(rootView, R.id.ib_empty_close);
            if (ibEmptyClose == null) {
                id = R.id.ib_empty_close;
                break missingId;
            }
            ImageButton ibGift = ViewBindings.findChildViewById(rootView, R.id.ib_gift);
            if (ibGift == null) {
                id = R.id.ib_gift;
                break missingId;
            }
            ImageButton ibImage = ViewBindings.findChildViewById(rootView, R.id.ib_image);
            if (ibImage == null) {
                id = R.id.ib_image;
                break missingId;
            }
            ImageButton ibSend = ViewBindings.findChildViewById(rootView, R.id.ib_send);
            if (ibSend == null) {
                id = R.id.ib_send;
                break missingId;
            }
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                id = R.id.iv_avatar;
                break missingId;
            }
            MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
            if (mvMoney == null) {
                id = R.id.mv_money;
                break missingId;
            }
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, R.id.rv_messages);
            if (rvMessages == null) {
                id = R.id.rv_messages;
                break missingId;
            }
            RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, R.id.rv_profile);
            if (rvProfile == null) {
                id = R.id.rv_profile;
                break missingId;
            }
            FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_container);
            if (shimmerContainer == null) {
                id = R.id.shimmer_container;
                break missingId;
            }
            MaterialToolbar tCollapsing = ViewBindings.findChildViewById(rootView, R.id.t_collapsing);
            if (tCollapsing == null) {
                id = R.id.t_collapsing;
                break missingId;
            }
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
            if (tvUserName == null) {
                id = R.id.tv_user_name;
                break missingId;
            }
            View vEmptyContainer = ViewBindings.findChildViewById(rootView, R.id.v_empty_container);
            if (vEmptyContainer == null) {
                id = R.id.v_empty_container;
                break missingId;
            }
            View vFooterDivider = ViewBindings.findChildViewById(rootView, R.id.v_footer_divider);
            if (vFooterDivider == null) {
                id = R.id.v_footer_divider;
                break missingId;
            }
            // b_buttons, ctl_collapsing, ll_toolbar_content, tv_empty_description and
            // tv_empty_title must exist for bind to succeed, but no field keeps them. Because they
            // are checked after every kept view, a layout missing one of each reports the kept
            // view.
            if (ViewBindings.findChildViewById(rootView, R.id.b_buttons) == null) {
                id = R.id.b_buttons;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.ctl_collapsing) == null) {
                id = R.id.ctl_collapsing;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.ll_toolbar_content) == null) {
                id = R.id.ll_toolbar_content;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_empty_description) == null) {
                id = R.id.tv_empty_description;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.tv_empty_title) == null) {
                id = R.id.tv_empty_title;
                break missingId;
            }
            // The cast to ConstraintLayout runs only after all twenty-nine ids were found. A root
            // of another class therefore fails here with a ClassCastException rather than the
            // missing-view message.
            return new FragmentChatBinding((ConstraintLayout) rootView, appBarLayout, bSayHello, bShowMore, clContent, ctvTimer, edMessage, evError, fabScrollToBottom, flShimmer, gEmpty, ibEmptyClose, ibGift, ibImage, ibSend, ivAvatar, mvMoney, rvMessages, rvProfile, shimmerContainer, tCollapsing, toolbar, tvUserName, vEmptyContainer, vFooterDivider);
        }
        // The numeric id becomes its package:type/entry name. For example, a layout without the
        // send button is reported with a name ending in id/ib_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
