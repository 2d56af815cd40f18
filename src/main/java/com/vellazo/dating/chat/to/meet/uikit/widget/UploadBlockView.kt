/*
 * Vertical, centered block with two buttons. The first button shows the price in its text and
 * fires onAddPhotoClicked, while the second fires onOpenClicked. A click does nothing while its
 * callback is null.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.vellazo.dating.chat.to.meet.R
import app.binding.DoubleButtonTextBinding

class UploadBlockView : LinearLayout {

  private val binding: DoubleButtonTextBinding

  var price: Int = 0
    set(value) {
      field = value
      binding.firstButton.text = resources.getString(R.string.upload_three_photos, value)
    }

  var onOpenClicked: (() -> Unit)? = null
  var onAddPhotoClicked: (() -> Unit)? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    inflate(context, R.layout.view_upload_block, this)
    binding = DoubleButtonTextBinding.bind(this)

    orientation = VERTICAL
    gravity = Gravity.CENTER

    // Converts 16 dp to pixels by screen density and truncates the result; at density 2.75 this
    // gives 44 px.
    val padding = (resources.displayMetrics.density * 16).toInt()
    setPadding(padding)

    binding.secondButton.setOnClickListener {
      onOpenClicked?.invoke()
    }

    binding.firstButton.setOnClickListener {
      onAddPhotoClicked?.invoke()
    }
  }
}
