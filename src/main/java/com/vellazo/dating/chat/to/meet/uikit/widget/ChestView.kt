/*
 * Shows a chest panel with a close button and a title that reads either an "open chest" label or a
 * countdown. Each assignment to chestTimer re-renders the title through showTimer. A Waiting state
 * is formatted as H:mm:ss in UTC, and a null state clears the text. The close button calls
 * onCloseClick, which is read when the click happens, so it can be assigned at any time.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.R
import app.binding.ImageButtonTextBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(
    context,
    attrs,
) {

    private val binding: ImageButtonTextBinding =
        run {
            LayoutInflater.from(context).inflate(R.layout.view_chest, this)

            val ibClose: ImageButton = findViewById<ImageButton>(R.id.ib_close)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ib_close))
            // These two lookups keep no result. They only make construction fail if either view is
            // missing from the layout.
            findViewById<ImageView>(R.id.iv_chest)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_chest))
            findViewById<ImageView>(R.id.iv_chest_bg)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_chest_bg))
            val tvTimer: TextView = findViewById<TextView>(R.id.tv_timer)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_timer))

            ImageButtonTextBinding(
                this,
                ibClose,
                tvTimer,
            )
        }

    /**
     * SimpleDateFormat is not thread-safe, so format only from one thread. The "H" pattern is a
     * 24-hour field that runs from 0 to 23, and the format uses UTC so durations are not offset.
     */
    private val timeFormat = SimpleDateFormat("H:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    var chestTimer: ChestTimerState? = null
        set(value) {
            // The title is re-rendered on every assignment, even when the value has not changed.
            field = value

            showTimer(value)
        }

    var onCloseClick: (() -> Unit)? = null

    init {
        binding.imageButton.setOnClickListener { onCloseClick?.invoke() }
    }

    private fun showTimer(
        value: ChestTimerState?,
    ) {

        when (value) {
            is ChestTimerState.Available -> {
                binding.titleText.setText(R.string.open_chest)
            }
            is ChestTimerState.Waiting -> {
                // The millisecond count is formatted as a time of day in UTC. For example,
                // 3,725,000 ms gives "1:02:05". Because the hour field wraps at 24, 90,000,000 ms
                // (25 hours) shows "1:00:00".
                val time = timeFormat.format(value.timeMillis)
                binding.titleText.text = time
            }
            null -> {
                binding.titleText.text = String()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
