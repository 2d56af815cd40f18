/*
 * Fragment for a chat search screen. Text typed into the input field is trimmed and written to the
 * view model's query, and an empty field sets its state to INTRO. Clicks send SearchEvent values
 * into the view model's eventChannel. The fragment collects the view model's events to navigate,
 * hide the keyboard, show a toast or clear the field. Observed view model values fill the list,
 * set the subtitle count and show or hide the hint, caption, result group and clear button.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.domain.contracts.ProfileTextBuilder
import app.search.SearchChatAdapter
import app.ui.common.KeyboardUtils
import app.ui.common.SpacingItemDecoration
import app.ui.common.dpToPx
import app.ui.common.setDebouncedClickListener
import app.ui.common.showErrorToast
import app.util.findNavControllerOrNull
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.observe
import kotlinx.coroutines.flow.onEach
import layout.binding.SearchBinding
import viewmodel.factory.ViewModelFactory
import viewmodel.session.SessionViewModel

class SearchChatFragment : LayoutFragment(R.layout.fragment_search_chat) {
    /**
     * Both lateinit fields are filled by injectSearchChat in onAttach. Reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory<SearchChatViewModel>
    lateinit var imageManager: ProfileTextBuilder
    val viewModel: SearchChatViewModel by viewModels { viewModelFactory }
    /**
     * The ownerProducer returns this fragment, so this SessionViewModel is scoped to the fragment
     * and not to its activity.
     */
    private val parentViewModel by viewModels<SessionViewModel>(ownerProducer = { this })
    private val viewBinding by viewBinding(SearchBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and imageManager are set
        // before onViewCreated first reads viewModel or builds the adapter.
        parentViewModel.repository.injectSearchChat(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        viewBinding.titleView.setDebouncedClickListener {
            viewModel.eventChannel.trySend(SearchEvent.Back)
        }

        viewBinding.clearButton.setDebouncedClickListener {
            // The query and the field's text are both reset here.
            viewModel.query.value = ""
            // Clearing the editable also fires afterTextChanged, which writes an empty query again
            // and sets state to INTRO.
            viewBinding.inputField.editableText.clear()
            viewModel.eventChannel.trySend(SearchEvent.Dismiss)
        }

        viewBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming turns "  ann " into "ann" before it reaches the query.
                viewModel.query.value = s?.trim().toString()
                // The untrimmed text is checked here, so a field holding only spaces sets query to
                // "" but does not switch state to INTRO.
                if (s.isNullOrEmpty()) {
                    viewModel.state.value = SearchChatViewModel.State.INTRO
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val listAdapter = SearchChatAdapter(imageManager)
        val spacing = dpToPx(8)
        viewBinding.listView.run {
            adapter = listAdapter
            setHasFixedSize(true)
            // The 8 dp spacing is converted to pixels once and used for both spacing arguments.
            addItemDecoration(SpacingItemDecoration(spacing, spacing, 14))
        }

        // Collection is tied to viewLifecycleOwner, so events stop being handled once the view is
        // destroyed.
        viewModel.events.onEach {
            when (it) {
                is SearchEvent.Refresh -> findNavController().navigateUp()
                is SearchEvent.Dismiss -> KeyboardUtils.hide(viewBinding.inputField)
                is SearchEvent.ShowFullScreen -> findNavControllerOrNull()?.navigate(it.navDirections)
                is SearchEvent.ShowMessage -> showErrorToast(it.errorMessage)
                is SearchEvent.Back -> viewBinding.inputField.editableText.clear()
            }
        }.collectIn(viewLifecycleOwner)

        viewModel.items.observe(viewLifecycleOwner, listAdapter::setItems)

        viewModel.introVisible.observe(viewLifecycleOwner) { inputEmpty ->
            viewBinding.hintView.visibility = if (inputEmpty) View.VISIBLE else View.GONE
        }

        viewModel.emptyVisible.observe(viewLifecycleOwner) { empty ->
            viewBinding.captionView.visibility = if (empty) View.VISIBLE else View.GONE
        }

        viewModel.resultVisible.observe(viewLifecycleOwner) { visible ->
            viewBinding.group.visibility = if (visible) View.VISIBLE else View.GONE
        }

        viewModel.count.observe(viewLifecycleOwner) { count ->
            viewBinding.subtitleView.text = resources.getQuantityString(R.plurals.people, count, count)
        }

        viewModel.clearVisible.observe(viewLifecycleOwner) { visible ->
            viewBinding.clearButton.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Sent after the collector is set up, so opening the screen hides the keyboard through the
        // Dismiss branch.
        viewModel.eventChannel.trySend(SearchEvent.Dismiss)
    }
}
