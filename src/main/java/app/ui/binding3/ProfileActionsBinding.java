/*
 * Binds the profile_actions layout to typed fields: a menu button, the photo, three pulse
 * animations, four action buttons and two text views. inflate() builds the tree and passes its
 * root to bind(). bind() resolves the children in field order and returns a binding only when all
 * eleven are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

public final class ProfileActionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton ibMenu;

  /**
   * Bound from R.id.iv_photo, so the id in a missing-view error differs from this field name.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LottieAnimationView lavPulseLike;

  @NonNull
  public final LottieAnimationView lavPulseDislike;

  @NonNull
  public final LottieAnimationView lavPulseChat;

  @NonNull
  public final ShadowButton sbLike;

  @NonNull
  public final ShadowButton sbDislike;

  @NonNull
  public final ShadowButton sbChat;

  @NonNull
  public final ShadowButton sbBack;

  /**
   * Holds the view with id tv_images.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Holds the view with id tv_name, not a view whose id matches the field name.
   */
  @NonNull
  public final TextView ageText;

  /**
   * The parameters are positional and several share a type (three animations, four ShadowButtons,
   * two TextViews), so swapping two of them still compiles but binds the wrong view.
   */
  public ProfileActionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton ibMenu, @NonNull ImageView profileImage,
      @NonNull LottieAnimationView lavPulseLike, @NonNull LottieAnimationView lavPulseDislike,
      @NonNull LottieAnimationView lavPulseChat, @NonNull ShadowButton sbLike,
      @NonNull ShadowButton sbDislike, @NonNull ShadowButton sbChat,
      @NonNull ShadowButton sbBack, @NonNull TextView nameText, @NonNull TextView ageText) {
    this.rootLayout = rootLayout;
    this.ibMenu = ibMenu;
    this.profileImage = profileImage;
    this.lavPulseLike = lavPulseLike;
    this.lavPulseDislike = lavPulseDislike;
    this.lavPulseChat = lavPulseChat;
    this.sbLike = sbLike;
    this.sbDislike = sbDislike;
    this.sbChat = sbChat;
    this.sbBack = sbBack;
    this.nameText = nameText;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied, since there are
    // no parent layout params to build from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would otherwise return the parent
    // instead of this layout's root. addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionsBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view wins. Lookups run ib_menu, iv_photo, the three lav_pulse ids, the
    // four sb ids, tv_images, then tv_name, and each failure stores its id and leaves the block.
    missingId: {
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, R.id.ib_menu);
      if (ibMenu == null) {
        id = R.id.ib_menu;
        break missingId;
      }
      ImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.iv_photo);
      if (profileImage == null) {
        id = R.id.iv_photo;
        break missingId;
      }
      LottieAnimationView lavPulseLike = ViewBindings.findChildViewById(rootView, R.id.lav_pulse_like);
      if (lavPulseLike == null) {
        id = R.id.lav_pulse_like;
        break missingId;
      }
      LottieAnimationView lavPulseDislike = ViewBindings.findChildViewById(rootView, R.id.lav_pulse_dislike);
      if (lavPulseDislike == null) {
        id = R.id.lav_pulse_dislike;
        break missingId;
      }
      LottieAnimationView lavPulseChat = ViewBindings.findChildViewById(rootView, R.id.lav_pulse_chat);
      if (lavPulseChat == null) {
        id = R.id.lav_pulse_chat;
        break missingId;
      }
      ShadowButton sbLike = ViewBindings.findChildViewById(rootView, R.id.sb_like);
      if (sbLike == null) {
        id = R.id.sb_like;
        break missingId;
      }
      ShadowButton sbDislike = ViewBindings.findChildViewById(rootView, R.id.sb_dislike);
      if (sbDislike == null) {
        id = R.id.sb_dislike;
        break missingId;
      }
      ShadowButton sbChat = ViewBindings.findChildViewById(rootView, R.id.sb_chat);
      if (sbChat == null) {
        id = R.id.sb_chat;
        break missingId;
      }
      ShadowButton sbBack = ViewBindings.findChildViewById(rootView, R.id.sb_back);
      if (sbBack == null) {
        id = R.id.sb_back;
        break missingId;
      }
      // The holder writes the photo count into nameText and "name, age" into ageText.
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_images);
      if (nameText == null) {
        id = R.id.tv_images;
        break missingId;
      }
      TextView ageText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (ageText == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ProfileActionsBinding((ConstraintLayout) rootView, ibMenu, profileImage, lavPulseLike, lavPulseDislike, lavPulseChat, sbLike, sbDislike, sbChat, sbBack, nameText, ageText);
    }
    // The message carries the full resource name; a missing sb_chat, for example, yields "Missing
    // required view with ID: <package>:id/sb_chat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
