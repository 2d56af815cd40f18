package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellazo.dating.chat.to.meet.R

open class BaseBottomSheetDialog(
    @LayoutRes private val layoutRes: Int,
    @StyleRes private val styleRes: Int = R.style.TransparentBottomSheetDialog_White
) : BottomSheetDialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, so it runs here in
        // onCreate; the method is final so subclasses cannot skip it.
        setStyle(STYLE_NORMAL, styleRes)
    }

    /**
     * Inflates the layout given to the constructor without attaching it, since the dialog adds the
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)
}
