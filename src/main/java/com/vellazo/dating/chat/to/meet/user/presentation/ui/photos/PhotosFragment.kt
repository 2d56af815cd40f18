/*
 * Shows a photo list in a RecyclerView and reacts to one-shot effects from a view model built from
 * the navigation arguments. Injection in onAttach must run before onViewCreated first reads the
 * lazy view model, which needs the injected factory. onViewCreated wires the toolbar and the list,
 * then collects effects and item lists against the view lifecycle.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.databinding.FragmentPhotosBinding
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import tl.PhotoClickListener
import tl.PhotosFragmentArgs
import ui.photos.adapter.PhotoAdapter
import app.ui.common.SpacingItemDecoration as SpacingDecoration
import app.ui.common.dpToPx
import binding.viewBinding

class PhotosFragment : LayoutFragment(R.layout.fragment_photos) {

    internal val navArgs: PhotosFragmentArgs by navArgs()

    @Inject
    internal lateinit var viewModelFactory: PhotosViewModel.PhotosViewModelFactory.AssistedFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then, or
     * lateinit access throws.
     */
    internal val photosViewModel: PhotosViewModel by viewModels {
        PhotosViewModel.provideFactory(
            viewModelFactory = viewModelFactory,
            owner = this,
            navArgs = navArgs
        )
    }

    /**
     * Binds via requireView, so it is read only after the view exists, never before onViewCreated.
     */
    private val viewBinding: FragmentPhotosBinding by viewBinding { fragment: Fragment ->
        FragmentPhotosBinding.bind(fragment.requireView())
    }

    override fun onAttach(context: Context) {
        // Registration happens before the fragment is attached
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(PhotoClickListener(this))

        val photoAdapter = PhotoAdapter()
        binding.rvPhotos.run {
            adapter = photoAdapter
            // Tells RecyclerView that content changes do not resize the list itself, so updates
            // skip a full relayout.
            setHasFixedSize(true)
            addItemDecoration(
                SpacingDecoration(
                    dpToPx(
                        8
                    )
                )
            )
        }

        // Close pops the back stack, while ShowScreen navigates with the directions carried by the
        // effect.
        photosViewModel.effects.onEach {
            when (it) {
                is PhotosEffect.Close -> findNavController().navigateUp()
                is PhotosEffect.ShowScreen -> findNavController().navigate(it.navDirections)
            }
        }.collectIn(viewLifecycleOwner)

        // Each emitted list goes to this local adapter, so a recreated view starts with a fresh
        // adapter.
        photosViewModel.items.collectIn(viewLifecycleOwner) {
            photoAdapter.setItems(it)
        }
    }
}
