package styleable

import com.vellazo.dating.chat.to.meet.R

/**
 * The styleable attribute arrays of the uikit widgets (res/values/attrs.xml).
 */
object CheckableButtonAttrs {
    val styleable: IntArray get() = R.styleable.CheckableButton
    val presentCoinAttrs: IntArray get() = R.styleable.PresentCoinView
    val shadowButtonAttrs: IntArray get() = R.styleable.ShadowButton
    val shimmerAttrs: IntArray get() = R.styleable.ShimmerView
}
