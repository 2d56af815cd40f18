/*
 * A ConstraintLayout that inflates a progress-bar layout into itself and shows its progress
 * inverted, so the bar displays 100 minus the progress value. The progress property can come from
 * the layout attribute or be set in code, and the bar animates on API 24 and later.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.vellazo.dating.chat.to.meet.R
import ui.binding2.ProgressViewBinding

class PasswordProgressView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Declared before the init block so the binding exists when the attribute is applied.
     */
    private val binding: ProgressViewBinding = ProgressViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    // The bar is filled inversely to the progress value.
    var progress: Int = 0
        set(value) {
            // Example: progress 30 fills the bar to 70, and progress 0 fills it completely.
            // setProgress with animation only exists from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(100 - value, true)
            } else {
                binding.progressBar.progress = 100 - value
            }
            field = value
        }

    init {
        // Attribute index 0 defaults to the current progress, which is 0 here, so a layout without
        // the attribute shows a full bar.
        context.withStyledAttributes(attrs, R.styleable.PasswordProgressView, 0, 0) {
            // The bar is updated here and the stored progress takes the layout value.
            val value = getInteger(0, progress)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(100 - value, true)
            } else {
                binding.progressBar.progress = 100 - value
            }
            progress = value
        }
    }
}
