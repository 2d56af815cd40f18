/*
 * Inflates a navigation bar with a progress bar and back and next buttons inside a
 * ConstraintLayout. Pages set progress and register back and next actions through either the
 * property setters or the set* functions. The buttons call whichever lambda is current when
 * clicked, so listeners can be swapped after construction. The showBackButton XML attribute,
 * defaulting to true, decides once at construction whether the back button is visible or gone.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellazo.dating.chat.to.meet.R.styleable as Styleable
import com.vellazo.dating.chat.to.meet.databinding.ViewNavigationBinding
import app.ui.common.setDebouncedClickListener

class NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs, 0, 0) {

    private val binding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this)

    var progress: Int
        get() = binding.pbProgress.progress
        /**
         * The JVM name keeps this setter from clashing with the explicit setProgress function,
         * which delegates here.
         */
        @JvmName("assignProgress")
        set(value) {
           binding.pbProgress.progress = value
        }

    /**
     * The renamed JVM setters avoid signature clashes with setOnNextClickListener and
     * setOnBackClickListener below.
     */
    @set:JvmName("assignOnNextClickListener")
    var onNextClickListener: (() -> Unit)? = null
    @set:JvmName("assignOnBackClickListener")
    var onBackClickListener: (() -> Unit)? = null

    // The back button's action, as the decompiled click handlers read it.
    val onBackClick: (() -> Unit)? get() = onBackClickListener

    // The pages call these as functions (also as ::setProgress references).
    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun setOnNextClickListener(listener: () -> Unit) {
        onNextClickListener = listener
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.ibNext.isEnabled = isEnabled
    }

    fun setNextButtonSelected(isSelected: Boolean) {
        binding.ibNext.isSelected = isSelected
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.NavigationView, 0, 0)
        // styleable index of the flag that shows the back button
        binding.ibBack.visibility =
            if (typedArray.getBoolean(Styleable.NavigationView_showBackButton, true)) View.VISIBLE else View.GONE
        typedArray.recycle()
        with(binding) {
            // The lambdas read the listener fields at click time, so a click before any listener
            // is set does nothing. Debouncing is left to setDebouncedClickListener.
            ibBack.setDebouncedClickListener { onBackClickListener?.invoke() }
            ibNext.setDebouncedClickListener { onNextClickListener?.invoke() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
