/*
 * Shows a vertical, centred error panel inflated from a layout, with a retry button whose clicks
 * are forwarded to onRetryListener. The listener is read when the click happens, so a null
 * listener makes the click do nothing.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.vellazo.dating.chat.to.meet.R
import app.binding.MaterialButtonBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    context,
    attrs,
) {

    private val binding: MaterialButtonBinding =
        MaterialButtonBinding(
            this,
            run {
                LayoutInflater.from(context).inflate(R.layout.view_error, this)

                val bRetry: MaterialButton = findViewById<MaterialButton>(R.id.b_retry)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.b_retry))
                findViewById<TextView>(R.id.tv_error)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_error))

                bRetry
            },
        )

    var onRetryListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.materialButton.setOnClickListener { onRetryListener?.invoke() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
