/*
 * Shows a yes/no question dialog whose title, content, positive label and payload come from
 * fragment arguments that show sets. The argument-backed properties are read lazily. onViewCreated
 * fills the views, preferring a resource id over a plain string for the title and content. The
 * positive button sends onConfirmed with the payload to Callback2, then onAction to
 * ActionListener, and then dismisses the dialog; the negative button sends only onDismissed.
 * Callers open it through show so the arguments exist before the view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.common.setDebouncedClickListener
import app.util.lazySaveArgs
import app.util.setFragmentArguments
import base.LayoutDialogFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.common.databinding.DialogQuestionBinding
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel

class QuestionDialog : LayoutDialogFragment(R.layout.dialog_question) {

    private val viewBinding by viewBinding(DialogQuestionBinding::bind)
    private val titleResId by lazySaveArgs<Int?>(EXTRA_TITLE_RES_ID)
    private val contentResId by lazySaveArgs<Int?>(EXTRA_CONTENT_RES_ID)
    private val title by lazySaveArgs<String?>(EXTRA_TITLE)
    private val content by lazySaveArgs<String?>(EXTRA_CONTENT)
    /**
     * This is a non-null Int, and show always supplies it, so it is present whenever the dialog is
     * built through show.
     */
    private val positiveButtonResId by lazySaveArgs<Int>(EXTRA_POSITIVE_BUTTON_RES_ID)
    internal val payload by lazySaveArgs<Any?>(EXTRA_PAYLOAD)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.run {
            super.onViewCreated(view, savedInstanceState)
            // A non-null resource id wins: if titleResId is set, its string is shown even when
            // title is also set; with titleResId null and title "Delete?", the text is "Delete?".
            tvTitle.text = this@QuestionDialog.titleResId?.let {
                getString(it)
            } ?: this@QuestionDialog.title
            tvContent.text = this@QuestionDialog.contentResId?.let {
                getString(it)
            } ?: this@QuestionDialog.content
            bPositive.run {
                setText(this@QuestionDialog.positiveButtonResId)
                setDebouncedClickListener {
                    // Both events are sent before dismiss(), Callback2 first and then
                    // ActionListener.
                    notifyBusEvent<Callback2> {
                        onConfirmed(this@QuestionDialog.payload)
                    }
                    notifyBusEvent<ActionListener>() {
                        onAction()
                    }
                    dismiss()
                }
            }
            // Cancelling reports only onDismissed; ActionListener is not notified on this path.
            bNegative.setDebouncedClickListener {
                notifyBusEvent<Callback2> {
                    onDismissed(this@QuestionDialog.payload)
                }
                dismiss()
            }
        }
    }

    companion object {
        private const val EXTRA_TITLE_RES_ID = "TITLE_RES_ID_EXTRA"
        private const val EXTRA_CONTENT_RES_ID = "CONTENT_RES_ID_EXTRA"
        private const val EXTRA_POSITIVE_BUTTON_RES_ID = "POSITIVE_BUTTON_RES_ID_EXTRA"
        private const val EXTRA_PAYLOAD = "PAYLOAD_EXTRA"
        private const val EXTRA_TITLE = "TITLE_EXTRA"
        private const val EXTRA_CONTENT = "CONTENT_EXTRA"

        fun show(
            fragmentManager: FragmentManager,
            titleResId: Int? = null,
            title: String? = null,
            contentResId: Int? = null,
            content: String? = null,
            positiveButtonResId: Int,
            payload: AccountViewModel.QuestionAction? = null
        ) {
            QuestionDialog().apply {
                // The payload is typed QuestionAction here but read back as Any?, so Callback2
                // receivers must cast it.
                setFragmentArguments(
                    EXTRA_TITLE_RES_ID to titleResId,
                    EXTRA_CONTENT_RES_ID to contentResId,
                    EXTRA_POSITIVE_BUTTON_RES_ID to positiveButtonResId,
                    EXTRA_PAYLOAD to payload,
                    EXTRA_TITLE to title,
                    EXTRA_CONTENT to content,
                )
                // The dialog is tagged with the class simple name, so every instance uses the same
                // tag.
                show(
                    fragmentManager,
                    QuestionDialog::class.simpleName
                )
            }
        }
    }

    interface Callback2 {

        fun onConfirmed(payload: Any?)
        fun onDismissed(payload: Any?)
    }
}
