/*
 * Shows a list of gifts, returns the chosen one to the parent fragment under a caller-supplied
 * request key, then navigates up. The arguments written by newInstance are read lazily. The
 * premium flag is passed to the injected factory that builds the tab's view model, so onAttach
 * must inject this fragment before giftViewModel is first touched. onViewCreated fills the adapter
 * from the view model's gift items and reacts to its selection events.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifttab

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.util.lazySaveArgs
import app.util.setFragmentArguments
import base.LayoutFragment
import binding.viewBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.databinding.FragmentGiftTabBinding
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.collectWith
import gift.GiftAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import viewmodel.session.SessionViewModel

class GiftTabFragment : LayoutFragment(R.layout.fragment_gift_tab) {

  /**
   * Read from the argument key written by newInstance, so both key strings must match.
   */
  internal val isPremium: Boolean by lazySaveArgs("IS_PREMIUM_EXTRA")

  private val requestKey: String by lazySaveArgs("REQUEST_KEY_EXTRA")

  @Inject
  lateinit var pendingAction: GiftTabViewModel.Factory.Creator

  /**
   * Created on first access through the injected creator, which fails if pendingAction is not yet
   * injected.
   */
  private val giftViewModel: GiftTabViewModel by viewModels { pendingAction.create(isPremium) }
  private val hostViewModel: SessionViewModel by viewModels()

  private val viewBinding: FragmentGiftTabBinding by viewBinding { fragment ->
    FragmentGiftTabBinding.bind(fragment.requireView())
  }

  override fun onAttach(context: Context) {
    // Injection has to happen before the view model factory is used
    hostViewModel.repository.injectGiftTab(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(viewBinding) {
      super.onViewCreated(view, savedInstanceState)

      val listAdapter = GiftAdapter()
      listView.adapter = listAdapter
      listView.setHasFixedSize(true)

      giftViewModel.eventFlow.onEach {
        when (it) {
          is GiftTabEvent.GiftSelected -> {
            // A null gift sends no result, but the fragment still navigates up.
            it.gift?.let { my ->
              parentFragment?.setFragmentResult(
                requestKey,
                bundleOf("KEY_GIFT_TYPE" to my)
              )
            }
            findNavController().navigateUp()
          }
        }
      }.collectIn(viewLifecycleOwner)

      giftViewModel.giftItems.collectWith(viewLifecycleOwner) { listAdapter.setItems(it) }
    }
  }

  companion object {

    /**
     * Whoever listens for the result must use this same requestKey to receive the KEY_GIFT_TYPE
     * bundle.
     */
    fun newInstance(requestKey: String, isPremium: Boolean): GiftTabFragment {
      val fragment = GiftTabFragment()
      fragment.setFragmentArguments(
        "IS_PREMIUM_EXTRA" to isPremium,
        "REQUEST_KEY_EXTRA" to requestKey
      )
      return fragment
    }

  }

}
