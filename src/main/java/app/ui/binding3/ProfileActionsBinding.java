package app.ui.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellazo.dating.chat.to.meet.uikit.widget.ShadowButton;

/**
 * Holds twelve views of the profile action area. All fields are non-null and final, fixed once the
 * constructor returns. This class adds no listeners or state of its own.
 */
public final class ProfileActionsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final LottieAnimationView passAnimation;

  @NonNull
  public final LottieAnimationView superLikeAnimation;

  @NonNull
  public final ShadowButton likeButton;

  @NonNull
  public final ShadowButton passButton;

  @NonNull
  public final ShadowButton superLikeButton;

  @NonNull
  public final ShadowButton rewindButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  /**
   * Three LottieAnimationView and four ShadowButton parameters share a type. Swapping any two of
   * them still compiles, so the argument order must match the intended fields exactly.
   */
  public ProfileActionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull ImageView profileImage,
      @NonNull LottieAnimationView likeAnimation, @NonNull LottieAnimationView passAnimation,
      @NonNull LottieAnimationView superLikeAnimation, @NonNull ShadowButton likeButton,
      @NonNull ShadowButton passButton, @NonNull ShadowButton superLikeButton,
      @NonNull ShadowButton rewindButton, @NonNull TextView nameText, @NonNull TextView ageText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.profileImage = profileImage;
    this.likeAnimation = likeAnimation;
    this.passAnimation = passAnimation;
    this.superLikeAnimation = superLikeAnimation;
    this.likeButton = likeButton;
    this.passButton = passButton;
    this.superLikeButton = superLikeButton;
    this.rewindButton = rewindButton;
    this.nameText = nameText;
    this.ageText = ageText;
  }

}
