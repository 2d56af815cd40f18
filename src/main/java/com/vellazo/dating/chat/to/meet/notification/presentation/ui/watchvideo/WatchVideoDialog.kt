/*
 * Shows a dialog that cannot be cancelled and offers a rewarded video for coins. The nav args
 * supply two things: an event prefix, which goes to the assisted view model factory, and a request
 * key, which is used for the fragment result. The view model exposes text flows and one-shot
 * effects. The dialog renders the texts and reacts to each effect by closing, posting a result,
 * showing a toast or navigating. Analytics calls go through the view model's prefixedKey and a
 * flag on the view model.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.photos.list.ClickHandler
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import app.util.getStringRes
import app.watchvideo.args.WatchVideoDialogArgs
import base.LayoutDialogFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.launchWithLifecycle
import com.vellazo.dating.chat.to.meet.notification.databinding.DialogWatchVideoBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel2.EventViewModel

class WatchVideoDialog : LayoutDialogFragment(
    layoutRes = R.layout.dialog_watch_video,
    styleRes = R.style.Dialog_Transparent
) {

    /**
     * Both the fragment flag and the dialog flag are set to false, so back presses and outside
     * touches do not close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.setCancelable(false)
        return dialog
    }

    private val navArgs by navArgs<WatchVideoDialogArgs>()

    private val viewBinding by viewBinding(ViewBindingFactory())
    /**
     * The factoryProducer lambda runs only when viewModel is first read, so the injected
     * viewModelFactory and navArgs must already be available by then.
     */
    internal val viewModel by viewModels<WatchVideoViewModel>(
        factoryProducer = { viewModelFactory.create(navArgs.eventPrefix) }
    )
    private val eventViewModel by viewModels<EventViewModel>()

    @Inject
    lateinit var viewModelFactory: WatchVideoViewModel.WatchVideoViewModelFactory.AssistedFactory

    override fun onAttach(context: Context) {
        eventViewModel.eventBus.attachWatchVideo(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        ibClose.setDebouncedClickListener { app.di5.ModuleDefinitions(this@WatchVideoDialog, 3).invoke(it) }
        flWatchNow.setDebouncedClickListener { viewModel.onWatchNowClicked() }
        bAdd.setDebouncedClickListener(ClickHandler(this@WatchVideoDialog, 2))

        // Collection is tied to viewLifecycleOwner, so effects stop being handled once the
        // dialog's view is destroyed.
        viewModel.eventFlow
            .onEach { effect ->
                when (effect) {
                    is NotificationWatchVideoEffect.Dismiss -> findNavController().popBackStack()
                    is NotificationWatchVideoEffect.Retry -> {
                        // An empty bundle is enough here, because the listener for requestKey
                        // treats the arrival of the result itself as the retry signal.
                        setFragmentResult(navArgs.requestKey, bundleOf())
                        findNavController().popBackStack()
                    }

                    is NotificationWatchVideoEffect.ShowMessage -> showErrorToast(effect.errorMessage)
                    is NotificationWatchVideoEffect.NavigateTo -> {
                        // The dialog is popped first, and the controller is then looked up again
                        // as nullable, so the navigation is skipped instead of throwing if no
                        // controller is found.
                        findNavController().popBackStack()
                        findNavControllerOrNull()?.navigate(effect.navDirections)
                    }
                }
            }
            .launchWithLifecycle(viewLifecycleOwner)

        viewModel.coinsTextFlow
            .collectIn(viewLifecycleOwner) { coins ->
                tvMoney.text = coins
            }

        // rewardTitle is a string resource id resolved with getString, while watchNowFlow emits a
        // key that goes through getStringRes.
        viewModel.rewardTitleFlow
            .collectIn(viewLifecycleOwner) { rewardTitle ->
                tvMessage.text = getString(rewardTitle)
            }

        viewModel.watchNowFlow
            .collectIn(viewLifecycleOwner) { watchNowTextKey ->
                tvWatchNowText.text = getStringRes(watchNowTextKey)
            }

        // This runs on every view creation, for example after a rotation, so the shown event
        // repeats each time while EarnCoins stays guarded by the view model's flag.
        viewModel.onScreenShown()
    }

    /**
     * The when must cover both Boolean values. For example, with doubleRewardState true it logs
     * prefixedKey("EarnCoinsGetX2") and then calls showRewardedAd.
     */
    private fun WatchVideoViewModel.onWatchNowClicked() {
        analytics.logEvent(
            prefixedKey(
                when (doubleRewardState.value) {
                    true -> "EarnCoinsGetX2"
                    false -> "EarnCoinsGet"
                }
            )
        )

        showRewardedAd()
    }

    // The "EarnCoins" event is sent only once per view model instance.
    private fun WatchVideoViewModel.onScreenShown() {
        analytics.logEvent("watch_video_screen_shown")
        if (!isEarnCoinsLogged) {
            analytics.logEvent(prefixedKey("EarnCoins"))
            isEarnCoinsLogged = true
        }
    }

    /**
     * requireView throws if there is no view yet, so this binding is valid only from onViewCreated
     * until the view is destroyed.
     */
    private class ViewBindingFactory : (Fragment) -> DialogWatchVideoBinding {
        override fun invoke(fragment: Fragment): DialogWatchVideoBinding {
            return DialogWatchVideoBinding.bind(fragment.requireView())
        }
    }

    companion object {
        /** "Watch later" (R8 lambda ErrorHandlerLambda kind 3): closes the dialog, as its close button does. */
        fun onWatchLaterClicked(dialog: WatchVideoDialog, view: View) {
            dialog.findNavController().popBackStack()
        }
    }
}
