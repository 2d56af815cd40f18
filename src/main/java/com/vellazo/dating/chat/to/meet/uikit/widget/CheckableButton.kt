/*
 * Builds a checkable button from an inflated layout holding a checked text view and two images,
 * with text, colour and icons taken from styled attributes. Both setChecked and toggle go through
 * updateChecked. updateChecked stores the flag, mirrors it onto the text view, shows the selected
 * image only while checked, and refreshes drawable state. onCreateDrawableState then adds
 * state_checked, so background selectors on this view follow the checked flag.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import com.vellazo.dating.chat.to.meet.R
import app.binding.ActivityBindingWithCheckedText
import styleable.CheckableButtonAttrs

class CheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context,
    attrs,
), Checkable {

    private val binding: ActivityBindingWithCheckedText

    init {
        // The layout is attached to this view, so the findViewById calls below search its
        // children. A missing id fails construction with the resource name in the message.
        LayoutInflater.from(context).inflate(R.layout.view_checkable_button, this)

        binding = ActivityBindingWithCheckedText(
            this,
            findViewById<CheckedTextView>(R.id.ctv_title)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ctv_title)),
            findViewById<ImageView>(R.id.iv_icon)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_icon)),
            findViewById<ImageView>(R.id.iv_selected_info_icon)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_selected_info_icon)),
        )

        with(
            binding
        ) {
            // Styleable indices: 0 icon, 1 selected icon, 2 text, 3 text color
            context.obtainStyledAttributes(attrs, CheckableButtonAttrs.styleable, 0, 0).apply {
                // A missing text attribute gives null and an empty title, and a missing colour
                // keeps the layout's own colour. Missing icons resolve to 0, and
                // setImageResource(0) clears the image. imageView, which is shown only when
                // checked, gets index 1, and iconView gets index 0.
                checkedTextView.text = getString(2)
                getColorStateList(3)?.let(checkedTextView::setTextColor)
                imageView.setImageResource(getResourceId(1, 0))
                iconView.setImageResource(getResourceId(0, 0))
                // The TypedArray must not be read after it is recycled.
                recycle()
            }
        }
    }

    private var checked = false

    override fun setChecked(checked: Boolean) {
        updateChecked(checked)
    }

    private fun updateChecked(checked: Boolean) {
        this.checked = checked

        with(
            binding
        ) {
            checkedTextView.isChecked = checked
            imageView.visibility = if (checked) View.VISIBLE else View.GONE

            // Makes the view rebuild its drawable state through onCreateDrawableState, so
            // state_checked is added or dropped to match the new flag.
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(
        extraSpace: Int,
    ): IntArray {

        // Reserves one extra slot, because mergeDrawableStates writes state_checked into this same
        // array and needs room for it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (checked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }

        return drawableState
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
