/*
 * Shows a banner that asks the user either to confirm their email or to claim free coins. Setting
 * email or style calls updateContent, which picks the two texts for the current style and shows
 * the icon only for COINS. The init block fixes a 64 dp minimum height, 4 dp elevation, 12 dp side
 * padding and a background. updateContent is not called during construction, so the layout's own
 * texts stay visible until a property is first set.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import app.binding.ImageTextPairBinding
import app.util.DimensionUtils

class ConfirmEmailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    private val binding: ImageTextPairBinding =
        run {
            LayoutInflater.from(context).inflate(R.layout.view_confirm_email, this)

            findViewById<ImageView>(R.id.iv_arrow)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_arrow))
            val ivIcon: ImageView = findViewById<ImageView>(R.id.iv_icon)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_icon))
            val tvConfirmEmail: TextView = findViewById<TextView>(R.id.tv_confirm_email)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_confirm_email))
            val tvEmailInfo: TextView = findViewById<TextView>(R.id.tv_email_info)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_email_info))

            ImageTextPairBinding(
                this,
                ivIcon,
                tvConfirmEmail,
                tvEmailInfo,
            )
        }

    /**
     * Used only by the DEFAULT style. Changing it while the style is COINS still re-runs
     * updateContent, but the visible text does not change.
     */
    var email: String? = null
        set(value) {
            field = value

            updateContent()
        }

    var style: ConfirmEmailStyle = ConfirmEmailStyle.DEFAULT
        set(value) {
            field = value

            updateContent()
        }

    init {
        // View's minimum and ConstraintLayout's own minimum are separate values, so both are set
        // to the same 64 dp.
        minimumHeight = DimensionUtils.dpToPx(64, this)
        minHeight = DimensionUtils.dpToPx(64, this)

        setElevation(DimensionUtils.dpToPx(4, this).toFloat())
        // Only the left and right padding change, and the current top and bottom padding are
        // passed back unchanged.
        setPadding(DimensionUtils.dpToPx(12, this), paddingTop, DimensionUtils.dpToPx(12, this), paddingBottom)
        setBackgroundResource(R.drawable.bg_confirm_email)
    }

    /**
     * Public, so it can also be called directly. Setting both email and style runs it twice, and
     * the second run overwrites the first.
     */
    fun updateContent() {

        when (style) {
            ConfirmEmailStyle.DEFAULT -> {
                binding.primaryText.text = context.getString(R.string.confirm_your_email)
                // A null email becomes an empty string, so the formatted message keeps its wording
                // with nothing inserted.
                val text = context.getString(R.string.confirm_your_email_click, email.orEmpty())
                binding.secondaryText.text = text
            }
            ConfirmEmailStyle.COINS -> {
                binding.primaryText.text = context.getString(R.string.get_free_coins)
                val text = context.getString(R.string.get_free_coins_info)
                binding.secondaryText.text = text
            }
        }

        with(
            receiver = binding.iconView,
        ) {
            visibility = if (style == ConfirmEmailStyle.COINS) VISIBLE else GONE
        }

    }
}
