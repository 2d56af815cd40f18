/*
 * Runs a step-by-step profile editing flow in a ViewPager2, whose pages call back through the
 * navigator interfaces this fragment implements. Each callback forwards to EditDataViewModel,
 * which is built from the start page type in the navigation arguments. The fragment moves the
 * pager or leaves the screen only in response to the view model's eventFlow. Page selections flow
 * the other way, into viewModel.pageIndex, through a callback registered in onViewCreated and
 * removed in onDestroyView. Injection in onAttach must come before the view model is first used.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.PagerBinding
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.collectIn
import com.vellazo.dating.chat.to.meet.user.presentation.ui.aboutme.AboutMeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.age.AgeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.bodytype.BodyTypeFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gender.GenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.gone.DoneFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.location.LocationFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.pelrovel.PelroVelFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.lookinggender.LookingGenderFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.name.NameFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.relationshipstatus.RelationshipStatusFragment
import com.vellazo.dating.chat.to.meet.user.presentation.ui.sexuality.SexualityFragment
import binding.viewBinding
import app.feature.FeatureComponentHolder
import javax.inject.Inject
import user.edit.args.EditUserDataFragmentArgs
import kotlinx.coroutines.flow.onEach
import ll.EditUserPagerAdapter
import base.LayoutFragment

class EditUserDataFragment : LayoutFragment(R.layout.fragment_edit_user_data),
    NameFragment.NameNavigator,
    AboutMeFragment.AboutMeNavigator,
    LocationFragment.LocationListener,
    GenderFragment.GenderNavigationListener,
    AgeFragment.AgeNavigator,
    RelationshipStatusFragment.Callbacks,
    BodyTypeFragment.BodyTypeNavigator,
    SexualityFragment.SexualityNavigator,
    LookingGenderFragment.LookingGenderNavigator,
    PelroVelFragment.ParentNavigator,
    DoneFragment.DoneListener {

    /**
     * Read only when the lazy view model is first built, not at construction.
     */
    internal val navArgs by navArgs<EditUserDataFragmentArgs>()

    /**
     * Set by injection in onAttach; reading viewModel before that throws because this lateinit is
     * still unset.
     */
    @Inject
    lateinit var factory: EditDataViewModel.EditDataViewModelFactory.AssistedFactory

    /**
     * Built lazily on first access, so navArgs are read only then; startPageType is handed
     * to the assisted factory.
     */
    private val viewModel by viewModels<EditDataViewModel> {
        EditDataViewModel.EditDataViewModelFactory.provideFactory(
            assistedFactory = factory,
            startPageType = navArgs.startPageType,
        )
    }

    /**
     * The layout's root view must be a ViewPager2, or the cast fails; requireView also means this
     * is usable only while the view exists.
     */
    private val viewBinding by viewBinding { fragment -> PagerBinding(fragment.requireView() as ViewPager2) }

    /**
     * Every callback below calls exactly one of finish, goToPreviousPage or goToNextPage, so the
     * mapping here is the only place that decides what a step's action does to the flow.
     */
    override fun onNextStep() {
        viewModel.finish()
    }

    override fun onPreviousStep() {
        viewModel.goToPreviousPage()
    }

    override fun onExitRequested() {
        viewModel.finish()
    }

    override fun onDone() {
        viewModel.finish()
    }

    override fun navigateBack() {
        viewModel.goToPreviousPage()
    }

    override fun onAgeSaved() {
        viewModel.finish()
    }

    override fun onBack() {
        viewModel.goToPreviousPage()
    }

    override fun onLocationSaved() {
        viewModel.goToPreviousPage()
    }

    override fun onDone2() {
        viewModel.goToNextPage()
    }

    override fun onNavigateBack() {
        viewModel.goToNextPage()
    }

    override fun onContinueRequested() {
        viewModel.goToPreviousPage()
    }

    override fun onClose() {
        viewModel.finish()
    }

    override fun onFinish() {
        viewModel.goToNextPage()
    }

    override fun onNameNext() {
        viewModel.goToNextPage()
    }

    override fun onComplete() {
        viewModel.goToPreviousPage()
    }

    override fun navigateNext() {
        viewModel.finish()
    }

    override fun onRetry() {
        viewModel.goToNextPage()
    }

    override fun onBack2() {
        viewModel.finish()
    }

    override fun onSaved() {
        viewModel.finish()
    }

    override fun onSexualitySaved() {
        viewModel.finish()
    }

    override fun onSexualityNext() {
        viewModel.goToNextPage()
    }

    override fun onNameBack() {
        viewModel.goToPreviousPage()
    }

    override fun onBackRequested() {
        viewModel.goToPreviousPage()
    }

    override fun onNext() {
        viewModel.finish()
    }

    override fun onSexualityDone() {
        viewModel.finish()
    }

    override fun onSkipRequested() {
        viewModel.goToNextPage()
    }

    override fun navigateHome() {
        viewModel.goToNextPage()
    }

    override fun onNext3() {
        viewModel.goToPreviousPage()
    }

    override fun onNextRequested() {
        viewModel.goToNextPage()
    }

    override fun onNext2() {
        viewModel.goToNextPage()
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so factory is ready before any later lifecycle step can
        // touch the lazy viewModel.
        FeatureComponentHolder.get().inject(this@EditUserDataFragment)
        super.onAttach(context)
    }

    override fun onDestroyView() = with(viewBinding) {
        // Unregisters the callback so the destroyed ViewPager2 no longer holds it, and through it
        // this fragment; each new view registers the callback again.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(viewBinding) {
        super.onViewCreated(view, savedInstanceState)

        // With swiping turned off, the page changes only through setCurrentItem in response to
        // ScrollToPosition.
        viewPager.isUserInputEnabled = false

        with(viewPager) {
            // Registered before the adapter is set, so no page selection made while the pages are
            // installed is missed.
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = EditUserPagerAdapter(this@EditUserDataFragment)
        }

        // Collected against the view lifecycle, so events stop when the view is destroyed and
        // never reach a stale pager.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is EditUserDataEvent.Close -> findNavController().navigateUp()
                is EditUserDataEvent.ScrollToPosition -> viewPager.setCurrentItem(
                    event.position,
                    false
                )
            }
        }.collectIn(viewLifecycleOwner)
    }

    /**
     * Created with the fragment, but it reads the lazy viewModel only when a page is selected,
     * which happens after the view exists.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Mirrors the pager's current page into the view model; setCurrentItem(3) fires this
            // with 3, but only if the pager was not already on page 3.
            viewModel.pageIndex.value = position
        }
    }

}
