/*
 * Shows a non-cancelable dialog for sending a message to the profile named by the navigation
 * argument's publicId. Edits to the text are trimmed and stored in the view model's messageText,
 * and the send button passes that value, or an empty string if it is null, to onSendClicked. The
 * view model answers through messageEvents, which dismiss the dialog, show an error toast, or
 * navigate and then dismiss. Its other flows drive the send button's state, the name, the online
 * icon and the avatar.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.message

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.sendmessage.args.SendMessageDialogArgs
import app.ui.binding3.InputBarBinding
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import app.viewmodel.ScreenViewModel
import base.LayoutDialogFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class SendMessageDialog : LayoutDialogFragment(R.layout.dialog_send_message, R.style.Dialog_Transparent) {

    @Inject
    lateinit var viewModelFactory: SendMessageViewModel.Factory.ViewModelFactory
    internal val navArgs: SendMessageDialogArgs by navArgs()
    private val viewBinding: InputBarBinding by viewBinding(ViewBindingFactory())
    /**
     * The view model is built lazily on first access, so viewModelFactory and navArgs must be
     * ready by then.
     */
    private val viewModel: SendMessageViewModel by viewModels { viewModelFactory.create(navArgs.publicId) }
    private val activityViewModel: ScreenViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Dependencies must be injected before the view model factory is used
        activityViewModel.store.injectSendMessage(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so it closes through its
        // own dismiss calls.
        isCancelable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        ivImage.clipToOutline = true
        ibClose.setDebouncedClickListener { dismiss() }
        bSend.setDebouncedClickListener { viewModel.onSendClicked(viewModel.messageText.value.orEmpty()) }
        // Trimming turns "  hi " into "hi" and a blank entry into an empty string.
        edMessage.addTextChangedListener(onTextChanged = { _, _, _, _ -> }, beforeTextChanged = { _, _, _, _ -> }, afterTextChanged = {
            viewModel.messageText.value = it
                ?.trim()
                ?.toString()
        })
        viewModel.messageEvents.onEach { event ->
            when (event) {
                is MessageNavigation.Back -> dismiss()
                is MessageNavigation.ShowError -> showErrorToast(event.errorMessage)
                is MessageNavigation.NavigateTo -> {
                    // If no NavController is found, navigation is skipped but the dialog is still
                    // dismissed.
                    findNavControllerOrNull()?.navigate(event.navDirections)
                    dismiss()
                }
            }
        }.collectIn(viewLifecycleOwner)
        viewModel.isSendButtonEnabled.collectIn(viewLifecycleOwner) { isEnabled -> bSend.isEnabled = isEnabled }
        viewModel.nameAndAge.collectIn(viewLifecycleOwner, tvName::setText)
        // Only the end drawable is set, and the zeros clear the other three sides.
        viewModel.onlineIconRes.collectIn(viewLifecycleOwner) { iconRes -> tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0) }
        // Each emitted URL starts a new load into ivImage, with the placeholder showing until the
        // circle-cropped image arrives.
        viewModel.avatarUrl.collectIn(viewLifecycleOwner) { url ->
            Glide.with(ivImage)
                .load(url)
                .placeholder(R.drawable.animated_image_placeholder)
                .circleCrop()
                .into(ivImage)
        }
    }
}
