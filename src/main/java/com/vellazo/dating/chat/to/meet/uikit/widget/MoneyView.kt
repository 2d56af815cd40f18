/*
 * Shows a coin balance with an add button and a progress bar. balance writes its decimal string to
 * the text view on every assignment, and progress reads and writes the ProgressBar directly, with
 * no field of its own. The add button forwards clicks to onAddCoinClickListener, which is read
 * when each click happens.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.vellazo.dating.chat.to.meet.R
import app.binding.ProgressBinding

class MoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context,
    attrs,
) {

    val binding: ProgressBinding =
        run {
            // The layout is inflated unattached and then added by hand, so views are looked up on
            // root. The cast below throws if the layout's root is not a LinearLayout.
            val root = LayoutInflater.from(context).inflate(R.layout.view_money, this, false)

            addView(root)

            val ibAdd: ImageButton = root.findViewById<ImageButton>(R.id.ib_add)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ib_add))
            val pbProgress: ProgressBar = root.findViewById<ProgressBar>(R.id.pb_progress)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.pb_progress))
            val tvBalance: TextView = root.findViewById<TextView>(R.id.tv_balance)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_balance))

            ProgressBinding(
                root as LinearLayout,
                ibAdd,
                pbProgress,
                tvBalance,
            )
        }

    var onAddCoinClickListener: (() -> Unit)? = null

    /**
     * The initial 0 is not written to the text view. The text shows whatever the layout holds
     * until balance is first assigned.
     */
    var balance: Long = 0
        set(value) {
            field = value

            binding.messageText.text = value.toString()
        }

    var progress: Int
        get() = binding.progressBar.progress
        set(value) {
            // ProgressBar clamps the value to its own range, so reading progress back can return a
            // different number than the one set.
            binding.progressBar.progress = value
        }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        binding.addButton.setOnClickListener { onAddCoinClickListener?.invoke() }
    }
}
