/*
 * Animator listener that loops a typing animation: when an animation it listens to ends, it
 * restarts the given AnimatorSet, but only while the TypingView is attached.
 */
package app.coins

import android.animation.Animator
import android.animation.AnimatorSet

import com.vellazo.dating.chat.to.meet.uikit.widget.TypingView

class TypingAnimatorListener(private val typingView: TypingView, private val animatorSet: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) { }

    override fun onAnimationEnd(animator: Animator) {
        // Restart the animation only while the view is still attached
        if (typingView.isAttachedToWindow) {
            // Set before start, giving a 500 ms pause between loops.
            animatorSet.startDelay = 500
            animatorSet.start()
        }
    }

    override fun onAnimationCancel(animator: Animator) { }

    override fun onAnimationRepeat(animator: Animator) { }
}
