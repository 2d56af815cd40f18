/*
 * Shows a screen that offers a coin reward for staying, next to a button that deletes the account,
 * and hands every user action to DeleteAccountViewModel. The view model factory is injected in
 * onAttach. In onViewCreated the fragment builds the styled description from the current reward
 * and forwards button clicks to the view model. It then collects three view model streams tied to
 * the view lifecycle: one-off events for errors and navigation, the enabled state of both buttons,
 * and the reward count shown in the coin badge.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectStateWithLifecycle
import com.vellazo.dating.chat.to.meet.core.collectWithLifecycle
import com.vellazo.dating.chat.to.meet.databinding.FragmentDeleteAccountBinding
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.navigation4.appComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import app.deleteaccount.DeleteAccountBackClickListener
import app.util.findNavControllerOrNull
import viewmodel.factory.ViewModelFactory

class DeleteAccountFragment : LayoutFragment(R.layout.fragment_delete_account) {
    private val viewBinding: FragmentDeleteAccountBinding by viewBinding(FragmentDeleteAccountBinding::bind)

    internal val viewModel: DeleteAccountViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DeleteAccountViewModel>

    override fun onAttach(context: Context) {
        // This fills viewModelFactory before anything reads viewModel, whose lazy creation uses
        // it; reading the lateinit property earlier would throw.
        context.appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = viewBinding.run {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener(DeleteAccountBackClickListener(this@DeleteAccountFragment))

        bGet.setDebouncedClickListener(::onGetCoinsClicked)

        bDeleteAccount.setDebouncedClickListener(::onDeleteAccountClicked)

        // Both strings are formatted with the reward read once here, so later changes to
        // rewardCoins update only the coin badge, not this text.
        val fullText = getString(R.string.stay_and_get_coins, viewModel.rewardCoins.value)
        val boldPartText = getString(R.string.stay_and_get_coins_bold, viewModel.rewardCoins.value)

        // The reward part of the description is shown bold and enlarged
        val spannableString = SpannableString(fullText)

        // If the bold string is missing from the full text, indexOf returns -1 and no span is set.
        // For example, an 8-character bold part starting at index 12 gets the range 12 to 20, with
        // the end exclusive.
        val startIndex = fullText.indexOf(boldPartText)
        val endIndex = startIndex + boldPartText.length
        if (startIndex != -1) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The same range is found again to apply the size span; 20 with dip set to true means 20
        // density-independent pixels.
        val startIndexSize = fullText.indexOf(boldPartText)
        val endIndexSize = startIndexSize + boldPartText.length
        if (startIndexSize != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(20, true),
                startIndexSize,
                endIndexSize,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvDescription.text = spannableString

        // Navigate uses a lookup that tolerates a missing nav controller, while CloseScreen uses
        // findNavController, which throws if none is found.
        viewModel.events.onEach { event ->
            when (event) {
                is DeleteAccountEvent.ShowError ->
                    showErrorToast(event.errorMessage)

                is DeleteAccountEvent.Navigate ->
                    findNavControllerOrNull()?.navigate(event.navDirections)
                is DeleteAccountEvent.CloseScreen -> findNavController().navigateUp()
            }
        }.collectWithLifecycle(viewLifecycleOwner)

        // Both buttons follow one flag, so neither can be pressed while the view model keeps them
        // disabled.
        viewModel.buttonsEnabled.collectStateWithLifecycle(viewLifecycleOwner) { enabled ->
            bGet.isEnabled = enabled
            bDeleteAccount.isEnabled = enabled
        }

        viewModel.rewardCoins.collectStateWithLifecycle(viewLifecycleOwner) { rewardCoins ->
            vBgCoins.tvCoin.text = "$rewardCoins"
        }

    }

    /**
     * The view argument is unused; it exists only to match the click listener signature.
     */
    private fun onGetCoinsClicked(view: View) {
        viewModel.onGetClicked()
    }

    private fun onDeleteAccountClicked(view: View) {
        viewModel.onDeleteAccountClicked()
    }

    companion object {
        /** The delete (sign-out) button's click (R8 lambda ErrorHandlerLambda kind 4). */
        fun onSignOutClicked(fragment: DeleteAccountFragment, view: View) = fragment.onDeleteAccountClicked(view)
    }
}
