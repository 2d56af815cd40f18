/*
 * Shows a safety screen made of a toolbar and a list that is filled from the view model's item
 * stream. Injection in onAttach must happen before the view model is first read, because the
 * viewModels delegate asks the injected factory for it. The view binding checks the required views
 * in a fixed order. onViewCreated then wires the toolbar, the adapter and two collections tied to
 * the view lifecycle, and a SafetyCenterEvent closes the screen.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.safety

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.LayoutFragment
import binding.viewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.core.launchIn
import app.ui.binding.RecyclerScreenBinding
import viewmodel.factory.ViewModelFactory
import app.feature.FeatureComponentHolder
import safety.SafetyAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

class SafetyCenterFragment : LayoutFragment(R.layout.fragment_safety_center) {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SafetyCenterViewModel>

    /**
     * The delegate creates the view model lazily through viewModelFactory, so it must not be read
     * before onAttach injects that field.
     */
    internal val viewModel: SafetyCenterViewModel by viewModels(factoryProducer = ::viewModelFactory)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModelFactory is already set when the
        // superclass attach logic runs.
        FeatureComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    // Binds the layout, failing with the resource name of the first missing view.
    private val viewBinding: RecyclerScreenBinding by viewBinding { fragment ->
        val view = fragment.requireView()
        // id holds the view currently being checked, and each passing check moves it to the next
        // one. For example, if the toolbar is absent, id stays R.id.toolbar and that resource name
        // goes into the exception.
        var id = R.id.g_end
        // The guidelines and both text views are only checked for presence; just the root, list
        // and toolbar are passed into the binding.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_end) != null) {
            id = R.id.g_start
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.g_start) != null) {
                id = R.id.rv_safety
                val rvSafety = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_safety)
                if (rvSafety != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        id = R.id.tv_subtitle
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle) != null) {
                            id = R.id.tv_title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                // The cast assumes the layout root is a ConstraintLayout; any
                                // other root type throws ClassCastException here.
                                return@viewBinding RecyclerScreenBinding(view as ConstraintLayout, rvSafety, toolbar)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The binding delegate calls requireView, so it is only usable once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val adapter = SafetyAdapter()
        recyclerView.apply {
            this.adapter = adapter
            // Declares that content changes do not alter the RecyclerView's own size, so updates
            // need not trigger a relayout of its parent.
            setHasFixedSize(true)
        }

        // Scoping to viewLifecycleOwner ties the collection to this view, so a recreated view gets
        // a new adapter and a new collector.
        viewModel.uiItems.collectIn(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.events
            .onEach { event ->
                when (event) {
                    is SafetyCenterFragmentEvents.SafetyCenterEvent -> {
                        // This event closes the screen the same way the toolbar's navigation
                        // button does.
                        findNavController().popBackStack()
                    }
                }
            }
            .launchIn(viewLifecycleOwner)
    }
}
