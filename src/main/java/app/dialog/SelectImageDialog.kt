/*
 * Shows a transparent bottom sheet that offers the camera or the gallery as the image source. Each
 * icon tap sends the matching SelectAddImageResultAction to ResultListener receivers through
 * notifyCallback. Neither handler calls dismiss.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.common.setDebouncedClickListener
import base.BaseBottomSheetDialog
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.common.databinding.DialogSelectAddImageBinding
import com.vellazo.dating.chat.to.meet.entity.SelectAddImageResultAction

class SelectImageDialog :
    BaseBottomSheetDialog(R.layout.dialog_select_add_image, R.style.TransparentBottomSheetDialog) {

    private val viewBinding by viewBinding(DialogSelectAddImageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            super.onViewCreated(view, savedInstanceState)
            ivCamera.setDebouncedClickListener {
                notifyCallback {
                    onResult(SelectAddImageResultAction.CAMERA)
                }
            }
            ivGallery.setDebouncedClickListener {
                notifyCallback {
                    onResult(SelectAddImageResultAction.GALLERY)
                }
            }
        }
    }

    /**
     * Fixes the bus event type to ResultListener, so callers write only the onResult call.
     */
    private fun notifyCallback(block: ResultListener.() -> Unit) = notifyBusEvent(block)

    /**
     * Gets CAMERA or GALLERY, once per tap on the matching icon.
     */
    interface ResultListener {
        fun onResult(result: SelectAddImageResultAction)
    }

    companion object {
        /**
         * Takes no arguments and tags the sheet with the class simple name.
         */
        fun show(fragmentManager: FragmentManager) {
            SelectImageDialog().show(fragmentManager, SelectImageDialog::class.simpleName)
        }
    }
}
