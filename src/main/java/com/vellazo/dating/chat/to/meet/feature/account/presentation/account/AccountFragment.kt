/*
 * Hosts the account screen in a full-screen Compose fragment. The view model's state is drawn by
 * AccountScreen, and its one-shot actions are collected and turned into navigation, error toasts
 * or dialogs. Question dialogs carry a QuestionAction payload that comes back through onDismissed
 * or onConfirmed, where logout or account deletion is started on the view model.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import app.account.ui.AccountScreen
import app.dialog.QuestionDialog
import app.ui.common.showErrorToast
import app.util.setFragmentArguments
import base.ComposeFullScreenFragment
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.AccountViewModel.QuestionAction
import com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo.PasswordInfoDialog
import nav.ChatHostViewModel
import viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountFragment : ComposeFullScreenFragment(), QuestionDialog.Callback2,
    PasswordInfoDialog.ActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AccountViewModel>
    /**
     * The delegate is lazy, so viewModelFactory must already be injected when viewModel is first
     * read.
     */
    private val viewModel: AccountViewModel by viewModels { viewModelFactory }

    /**
     * Created with the default factory and scoped to this fragment.
     */
    private val actionsViewModel: ChatHostViewModel by viewModels()

    @Composable
    override fun OnComposeViewCreated() {
        // Обработка эффектов навигации и диалогов
        ActionsEffect()

        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // the screen keeps the last state otherwise.
        val state = viewModel.state.collectAsStateWithLifecycle()
        AccountScreen(state = state.value, dispatchEvent = viewModel::dispatchEvent)
    }

    /**
     * Обработчик действий (эффектов)
     */
    @Composable
    internal fun ActionsEffect() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on viewModel, so the collector starts once and restarts only if a different view
        // model instance appears. flowWithLifecycle skips actions while the fragment is below
        // STARTED, so dialogs are not shown on a stopped fragment.
        LaunchedEffect(viewModel) {
            viewModel.actions.flowWithLifecycle(lifecycle).onEach { action ->
                when (action) {
                    is AccountEvent.NavigateBack -> findNavController().navigateUp()
                    is AccountEvent.Navigate -> {
                        findNavController().navigate(action.navDirections)
                    }

                    is AccountEvent.ShowQuestion -> {
                        // The payload is handed back to onDismissed or onConfirmed, which is how
                        // the fragment knows which question was answered.
                        QuestionDialog.show(
                            childFragmentManager,
                            title = getString(action.titleRes),
                            content = getString(action.messageRes),
                            positiveButtonResId = action.buttonRes,
                            payload = action.questionAction,
                        )
                    }

                    is AccountEvent.ShowError -> showErrorToast(action.errorMessage)

                    AccountEvent.NoOp -> Unit

                    is AccountEvent.LogoutQuestion -> {
                        val dialog = PasswordInfoDialog()
                        dialog.setFragmentArguments(
                            "PAYLOAD_EXTRA" to action.questionAction,
                            "EMAIL_EXTRA" to action.email,
                            "PASSWORD_EXTRA" to action.password
                        )
                        dialog.show(
                            childFragmentManager,
                            PasswordInfoDialog::class.simpleName
                        )
                    }
                }
            }.launchIn(this)
        }
    }

    override fun onDismissed(value: Any?) {
        // The safe cast sends any value that is not a QuestionAction, including null, to the null
        // branch, which does nothing.
        when (value as? QuestionAction) {
            QuestionAction.LOGOUT -> {
                // The password-info flag is cleared before logout starts.
                viewModel.settingsStore.shouldShowPasswordInfo = false
                viewModel.logout()
            }

            QuestionAction.DELETE_ACCOUNT -> {
                viewModel.logger.logEvent("account_DeleteAccount")
                viewModel.deleteAccount()
            }

            null -> Unit
        }
    }

    override fun onConfirmed(value: Any?) {
        // Only the delete question is tracked here. A confirm on it logs "account_DeleteCancel",
        // and no other work is done.
        if (value as? QuestionAction == QuestionAction.DELETE_ACCOUNT) {
            viewModel.logger.logEvent("account_DeleteCancel")
        }
    }

    override fun onAttach(context: Context) {
        // The fragment is passed to inject before the base onAttach runs.
        actionsViewModel.state.inject(this)
        return super.onAttach(context)
    }
}
