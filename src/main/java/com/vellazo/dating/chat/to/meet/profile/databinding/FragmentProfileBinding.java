/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * first looks up the 43 views that get fields, then checks 13 more ids that are required but not
 * kept, and stops at the first absent one with a NullPointerException naming it. Only when all 56
 * lookups succeed does bind call the 44-argument constructor, which stores each view in a final
 * field.
 */
package com.vellazo.dating.chat.to.meet.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.MoneyView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import com.vellazo.dating.chat.to.meet.uikit.widget.UploadBlockView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * View binding for the profile screen (fragment_profile). getRoot returns the root
 * ConstraintLayout; clScrollContent is the scrolled content inside nsvScroll.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Not found by id: bind casts the view it receives, so a root that is not a ConstraintLayout
   * throws ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First lookup in bind, so if b_complain is absent it is the id reported, even when later ones
   * are absent too.
   */
  @NonNull
  public final MaterialButton bComplain;

  /**
   * Looked up by id below the root like every other field, not through nsvScroll.
   */
  @NonNull
  public final ConstraintLayout clScrollContent;

  /**
   * One of two FrameLayout fields; fl_scroll_bar is looked up before fl_top_container.
   */
  @NonNull
  public final FrameLayout flScrollBar;

  @NonNull
  public final FrameLayout flTopContainer;

  /**
   * This and the other four Group fields are ConstraintLayout Groups. Changing a Group's
   * visibility applies to every view it references, so one call can show or hide all of them.
   */
  @NonNull
  public final Group gDefaultButtons;

  @NonNull
  public final Group gFooterPhotos;

  @NonNull
  public final Group gHotButtons;

  @NonNull
  public final Group gPreviewButtons;

  @NonNull
  public final Group gSearchButtons;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibFullscreen;

  /**
   * The id iv_avatar is also used by the notifications layout's binding. The lookup only searches
   * below this root, so only this layout's view is returned.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivThirdSingle;

  @NonNull
  public final ImageView ivUserPlaceholder;

  /**
   * bind checks only that a view with id mv_money exists below the root and is of this class.
   */
  @NonNull
  public final MoneyView mvMoney;

  /**
   * clScrollContent is resolved separately by its own id, not by walking this view's children.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final ShadowButton sbChat;

  @NonNull
  public final ShadowButton sbDefaultChat;

  @NonNull
  public final ShadowButton sbDefaultLike;

  @NonNull
  public final ShadowButton sbHot;

  @NonNull
  public final ShadowButton sbHotChat;

  @NonNull
  public final ShadowButton sbLike;

  @NonNull
  public final ShadowButton sbNext;

  @NonNull
  public final ShadowButton sbNotHot;

  @NonNull
  public final ShadowButton sbPreviewAddPhoto;

  @NonNull
  public final ShadowButton sbPreviewEdit;

  @NonNull
  public final ShadowButton sbPrevious;

  /**
   * Unlike the other sb fields this is a SeekBar. A view with id sb_scroll of another class makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final SeekBar sbScroll;

  @NonNull
  public final MaterialToolbar tbPreview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvMyInterestValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrientationValue;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvRelationsValue;

  /**
   * As with mvMoney, bind checks only that ubv_block exists and has this class.
   */
  @NonNull
  public final UploadBlockView ubvBlock;

  /**
   * Typed as a plain View, so a view of any class with id v_images_ratio satisfies bind.
   */
  @NonNull
  public final View vImagesRatio;

  /**
   * Arguments are matched by position only, and many share a type: 11 ShadowButtons, 7 ImageViews,
   * 7 TextViews, 5 Groups, 2 FrameLayouts, 2 ImageButtons and 2 toolbars. Swapping two of one type
   * still compiles but binds the wrong view, so keep this order the same as the fields.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bComplain,
      @NonNull ConstraintLayout clScrollContent, @NonNull FrameLayout flScrollBar,
      @NonNull FrameLayout flTopContainer, @NonNull Group gDefaultButtons, @NonNull Group gFooterPhotos,
      @NonNull Group gHotButtons, @NonNull Group gPreviewButtons, @NonNull Group gSearchButtons,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibFullscreen,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFirst, @NonNull ImageView ivFourth,
      @NonNull ImageView ivSecond, @NonNull ImageView ivThird, @NonNull ImageView ivThirdSingle,
      @NonNull ImageView ivUserPlaceholder, @NonNull MoneyView mvMoney,
      @NonNull NestedScrollView nsvScroll, @NonNull ShadowButton sbChat,
      @NonNull ShadowButton sbDefaultChat, @NonNull ShadowButton sbDefaultLike,
      @NonNull ShadowButton sbHot, @NonNull ShadowButton sbHotChat,
      @NonNull ShadowButton sbLike, @NonNull ShadowButton sbNext,
      @NonNull ShadowButton sbNotHot, @NonNull ShadowButton sbPreviewAddPhoto,
      @NonNull ShadowButton sbPreviewEdit, @NonNull ShadowButton sbPrevious,
      @NonNull SeekBar sbScroll, @NonNull MaterialToolbar tbPreview,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLocationValue,
      @NonNull TextView tvMyInterestValue, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvOrientationValue, @NonNull TextView tvPhotoCount, @NonNull TextView tvRelationsValue,
      @NonNull UploadBlockView ubvBlock, @NonNull View vImagesRatio) {
    // Fields take the arguments as given; the NonNull annotations are not enforced at run time, so
    // the non-null fields depend on bind having found every view first.
    this.rootView = rootView;
    this.bComplain = bComplain;
    this.clScrollContent = clScrollContent;
    this.flScrollBar = flScrollBar;
    this.flTopContainer = flTopContainer;
    this.gDefaultButtons = gDefaultButtons;
    this.gFooterPhotos = gFooterPhotos;
    this.gHotButtons = gHotButtons;
    this.gPreviewButtons = gPreviewButtons;
    this.gSearchButtons = gSearchButtons;
    this.ibBack = ibBack;
    this.ibFullscreen = ibFullscreen;
    this.ivAvatar = ivAvatar;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivThirdSingle = ivThirdSingle;
    this.ivUserPlaceholder = ivUserPlaceholder;
    this.mvMoney = mvMoney;
    this.nsvScroll = nsvScroll;
    this.sbChat = sbChat;
    this.sbDefaultChat = sbDefaultChat;
    this.sbDefaultLike = sbDefaultLike;
    this.sbHot = sbHot;
    this.sbHotChat = sbHotChat;
    this.sbLike = sbLike;
    this.sbNext = sbNext;
    this.sbNotHot = sbNotHot;
    this.sbPreviewAddPhoto = sbPreviewAddPhoto;
    this.sbPreviewEdit = sbPreviewEdit;
    this.sbPrevious = sbPrevious;
    this.sbScroll = sbScroll;
    this.tbPreview = tbPreview;
    this.toolbar = toolbar;
    this.tvLocationValue = tvLocationValue;
    this.tvMyInterestValue = tvMyInterestValue;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvOrientationValue = tvOrientationValue;
    this.tvPhotoCount = tvPhotoCount;
    this.tvRelationsValue = tvRelationsValue;
    this.ubvBlock = ubvBlock;
    this.vImagesRatio = vImagesRatio;
  }

  /**
   * This is the view to attach or return from onCreateView. Returning any other field would detach
   * the rest of the layout.
   */

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView attaches afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Assigned only right before a break, so it is always set when control reaches the throw after
    // the block.
    int id;
    // Each lookup either keeps its view and falls through to the next, or records its id and
    // breaks out. The block ends in the return, so reaching the code after it always means a view
    // was absent.
    missingId: {
      MaterialButton bComplain = ViewBindings.findChildViewById(rootView, R.id.b_complain);
      if (bComplain == null) {
        id = R.id.b_complain;
        break missingId;
      }
      ConstraintLayout clScrollContent = ViewBindings.findChildViewById(rootView, R.id.cl_scroll_content);
      if (clScrollContent == null) {
        id = R.id.cl_scroll_content;
        break missingId;
      }
      FrameLayout flScrollBar = ViewBindings.findChildViewById(rootView, R.id.fl_scroll_bar);
      if (flScrollBar == null) {
        id = R.id.fl_scroll_bar;
        break missingId;
      }
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, R.id.fl_top_container);
      if (flTopContainer == null) {
        id = R.id.fl_top_container;
        break missingId;
      }
      // Groups are looked up like any other view; bind does not check the views a Group
      // references.
      Group gDefaultButtons = ViewBindings.findChildViewById(rootView, R.id.g_default_buttons);
      if (gDefaultButtons == null) {
        id = R.id.g_default_buttons;
        break missingId;
      }
      Group gFooterPhotos = ViewBindings.findChildViewById(rootView, R.id.g_footer_photos);
      if (gFooterPhotos == null) {
        id = R.id.g_footer_photos;
        break missingId;
      }
      Group gHotButtons = ViewBindings.findChildViewById(rootView, R.id.g_hot_buttons);
      if (gHotButtons == null) {
        id = R.id.g_hot_buttons;
        break missingId;
      }
      Group gPreviewButtons = ViewBindings.findChildViewById(rootView, R.id.g_preview_buttons);
      if (gPreviewButtons == null) {
        id = R.id.g_preview_buttons;
        break missingId;
      }
      Group gSearchButtons = ViewBindings.findChildViewById(rootView, R.id.g_search_buttons);
      if (gSearchButtons == null) {
        id = R.id.g_search_buttons;
        break missingId;
      }
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (ibBack == null) {
        id = R.id.ib_back;
        break missingId;
      }
      ImageButton ibFullscreen = ViewBindings.findChildViewById(rootView, R.id.ib_fullscreen);
      if (ibFullscreen == null) {
        id = R.id.ib_fullscreen;
        break missingId;
      }
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      // Lookups follow field-name order, not screen order, so iv_fourth is checked before
      // iv_second and iv_third.
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, R.id.iv_first);
      if (ivFirst == null) {
        id = R.id.iv_first;
        break missingId;
      }
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, R.id.iv_fourth);
      if (ivFourth == null) {
        id = R.id.iv_fourth;
        break missingId;
      }
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, R.id.iv_second);
      if (ivSecond == null) {
        id = R.id.iv_second;
        break missingId;
      }
      ImageView ivThird = ViewBindings.findChildViewById(rootView, R.id.iv_third);
      if (ivThird == null) {
        id = R.id.iv_third;
        break missingId;
      }
      ImageView ivThirdSingle = ViewBindings.findChildViewById(rootView, R.id.iv_third_single);
      if (ivThirdSingle == null) {
        id = R.id.iv_third_single;
        break missingId;
      }
      ImageView ivUserPlaceholder = ViewBindings.findChildViewById(rootView, R.id.iv_user_placeholder);
      if (ivUserPlaceholder == null) {
        id = R.id.iv_user_placeholder;
        break missingId;
      }
      MoneyView mvMoney = ViewBindings.findChildViewById(rootView, R.id.mv_money);
      if (mvMoney == null) {
        id = R.id.mv_money;
        break missingId;
      }
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, R.id.nsv_scroll);
      if (nsvScroll == null) {
        id = R.id.nsv_scroll;
        break missingId;
      }
      // Eleven ShadowButton lookups run from sb_chat to sb_previous. A view under one of these ids
      // with another class throws ClassCastException at the assignment, not the missing-view
      // exception.
      ShadowButton sbChat = ViewBindings.findChildViewById(rootView, R.id.sb_chat);
      if (sbChat == null) {
        id = R.id.sb_chat;
        break missingId;
      }
      ShadowButton sbDefaultChat = ViewBindings.findChildViewById(rootView, R.id.sb_default_chat);
      if (sbDefaultChat == null) {
        id = R.id.sb_default_chat;
        break missingId;
      }
      ShadowButton sbDefaultLike = ViewBindings.findChildViewById(rootView, R.id.sb_default_like);
      if (sbDefaultLike == null) {
        id = R.id.sb_default_like;
        break missingId;
      }
      ShadowButton sbHot = ViewBindings.findChildViewById(rootView, R.id.sb_hot);
      if (sbHot == null) {
        id = R.id.sb_hot;
        break missingId;
      }
      ShadowButton sbHotChat = ViewBindings.findChildViewById(rootView, R.id.sb_hot_chat);
      if (sbHotChat == null) {
        id = R.id.sb_hot_chat;
        break missingId;
      }
      ShadowButton sbLike = ViewBindings.findChildViewById(rootView, R.id.sb_like);
      if (sbLike == null) {
        id = R.id.sb_like;
        break missingId;
      }
      ShadowButton sbNext = ViewBindings.findChildViewById(rootView, R.id.sb_next);
      if (sbNext == null) {
        id = R.id.sb_next;
        break missingId;
      }
      ShadowButton sbNotHot = ViewBindings.findChildViewById(rootView, R.id.sb_not_hot);
      if (sbNotHot == null) {
        id = R.id.sb_not_hot;
        break missingId;
      }
      ShadowButton sbPreviewAddPhoto = ViewBindings.findChildViewById(rootView, R.id.sb_preview_add_photo);
      if (sbPreviewAddPhoto == null) {
        id = R.id.sb_preview_add_photo;
        break missingId;
      }
      ShadowButton sbPreviewEdit = ViewBindings.findChildViewById(rootView, R.id.sb_preview_edit);
      if (sbPreviewEdit == null) {
        id = R.id.sb_preview_edit;
        break missingId;
      }
      ShadowButton sbPrevious = ViewBindings.findChildViewById(rootView, R.id.sb_previous);
      if (sbPrevious == null) {
        id = R.id.sb_previous;
        break missingId;
      }
      SeekBar sbScroll = ViewBindings.findChildViewById(rootView, R.id.sb_scroll);
      if (sbScroll == null) {
        id = R.id.sb_scroll;
        break missingId;
      }
      // tb_preview is looked up before toolbar; both are MaterialToolbars, so only these ids tell
      // the two fields apart.
      MaterialToolbar tbPreview = ViewBindings.findChildViewById(rootView, R.id.tb_preview);
      if (tbPreview == null) {
        id = R.id.tb_preview;
        break missingId;
      }
      // The toolbar id also appears in the photo album and notifications bindings; here it is
      // resolved only below this root.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The value text views get fields, while tv_location, tv_my_interest, tv_orientation and
      // tv_relations are only checked for presence further down; the layout must contain both
      // sets.
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, R.id.tv_location_value);
      if (tvLocationValue == null) {
        id = R.id.tv_location_value;
        break missingId;
      }
      TextView tvMyInterestValue = ViewBindings.findChildViewById(rootView, R.id.tv_my_interest_value);
      if (tvMyInterestValue == null) {
        id = R.id.tv_my_interest_value;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tv_note);
      if (tvNote == null) {
        id = R.id.tv_note;
        break missingId;
      }
      TextView tvOrientationValue = ViewBindings.findChildViewById(rootView, R.id.tv_orientation_value);
      if (tvOrientationValue == null) {
        id = R.id.tv_orientation_value;
        break missingId;
      }
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, R.id.tv_photo_count);
      if (tvPhotoCount == null) {
        id = R.id.tv_photo_count;
        break missingId;
      }
      TextView tvRelationsValue = ViewBindings.findChildViewById(rootView, R.id.tv_relations_value);
      if (tvRelationsValue == null) {
        id = R.id.tv_relations_value;
        break missingId;
      }
      UploadBlockView ubvBlock = ViewBindings.findChildViewById(rootView, R.id.ubv_block);
      if (ubvBlock == null) {
        id = R.id.ubv_block;
        break missingId;
      }
      // Last view that gets a field; all 43 field lookups run before any of the presence checks
      // below.
      View vImagesRatio = ViewBindings.findChildViewById(rootView, R.id.v_images_ratio);
      if (vImagesRatio == null) {
        id = R.id.v_images_ratio;
        break missingId;
      }
      // From here on, 13 ids are only checked for presence and their views are discarded, yet bind
      // still fails if any is absent. For example, with both tv_name and b_toolbar absent, tv_name
      // is reported, because field lookups run first.
      if (ViewBindings.findChildViewById(rootView, R.id.b_toolbar) == null) {
        id = R.id.b_toolbar;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_bottom) == null) {
        id = R.id.g_bottom;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_end) == null) {
        id = R.id.g_end;
        break missingId;
      }
      // The guide-style ids g_end, g_end_main, g_start and g_start_main are required like any
      // other view, even though no field exposes them.
      if (ViewBindings.findChildViewById(rootView, R.id.g_end_main) == null) {
        id = R.id.g_end_main;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_start) == null) {
        id = R.id.g_start;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.g_start_main) == null) {
        id = R.id.g_start_main;
        break missingId;
      }
      // tl_about_me and tv_about_me are required even though no field exposes them; removing
      // either from the layout makes bind throw.
      if (ViewBindings.findChildViewById(rootView, R.id.tl_about_me) == null) {
        id = R.id.tl_about_me;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_about_me) == null) {
        id = R.id.tv_about_me;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_location) == null) {
        id = R.id.tv_location;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_my_interest) == null) {
        id = R.id.tv_my_interest;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_orientation) == null) {
        id = R.id.tv_orientation;
        break missingId;
      }
      if (ViewBindings.findChildViewById(rootView, R.id.tv_relations) == null) {
        id = R.id.tv_relations;
        break missingId;
      }
      // Final required id; passing this check is the only way to reach the constructor call.
      if (ViewBindings.findChildViewById(rootView, R.id.v_footer_photos) == null) {
        id = R.id.v_footer_photos;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, which matches the field-lookup order
      // above; the cast needs the root to be a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, bComplain, clScrollContent, flScrollBar, flTopContainer, gDefaultButtons, gFooterPhotos, gHotButtons, gPreviewButtons, gSearchButtons, ibBack, ibFullscreen, ivAvatar, ivFirst, ivFourth, ivSecond, ivThird, ivThirdSingle, ivUserPlaceholder, mvMoney, nsvScroll, sbChat, sbDefaultChat, sbDefaultLike, sbHot, sbHotChat, sbLike, sbNext, sbNotHot, sbPreviewAddPhoto, sbPreviewEdit, sbPrevious, sbScroll, tbPreview, toolbar, tvLocationValue, tvMyInterestValue, tvName, tvNote, tvOrientationValue, tvPhotoCount, tvRelationsValue, ubvBlock, vImagesRatio);
    }
    // Maps the first absent id to its package:id/name form so the message names the view; for
    // example, it ends in id/v_footer_photos when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
