package com.vellazo.dating.chat.to.meet.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellazo.dating.chat.to.meet.R.styleable as Styleable
import com.vellazo.dating.chat.to.meet.databinding.ViewNavigationBinding
import app.ui.common.setDebouncedClickListener

class NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0, 0) {

    private val binding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this)

    var progress: Int
        get() = binding.pbProgress.progress
        set(value) {
           binding.pbProgress.progress = value
        }

    var onNextClickListener: (() -> Unit)? = null
    var onBackClickListener: (() -> Unit)? = null

    fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.ibNext.isEnabled = isEnabled
    }

    fun setNextButtonSelected(isEnable: Boolean) {
        binding.ibNext.isSelected = isEnable
    }

    init {
        // The back button stays visible unless the attribute is explicitly false.
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.NavigationView, 0, 0)
        // styleable index of the flag that shows the back button
        binding.ibBack.visibility =
            if (typedArray.getBoolean(Styleable.NavigationView_showBackButton, true)) View.VISIBLE else View.GONE
        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle()
        with(binding) {
            // Listeners are looked up at click time, so they can be assigned after construction;
            // while null, a click does nothing.
            ibBack.setDebouncedClickListener { onBackClickListener?.invoke() }
            ibNext.setDebouncedClickListener { onNextClickListener?.invoke() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
