package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.vellazo.dating.chat.to.meet.R
import app.binding.RootViewBinding

/**
 * Shows a full loading overlay with a spinner image over a semi-transparent background. Because it
 * is clickable and focusable, taps and focus stop at the overlay and do not reach the views behind
 * it while it is showing.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(
    context,
    attributeSet
) {

    private val binding: RootViewBinding = run {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this)

        // The spinner is only checked for presence. Construction fails if the view is missing.
        findViewById<ImageView>(R.id.iv_loading)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_loading))

        RootViewBinding(
            this,
        )
    }

    init {
        setClickable(true)
        setFocusable(true)
        setBackgroundResource(R.color.blackAlpha54)
    }
}
