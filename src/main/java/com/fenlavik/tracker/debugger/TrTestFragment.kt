/*
 * Builds a tracker debug screen. One fragment inflates its layout, mirrors three view model flows
 * into its views, and wires buttons and radio buttons to tracker or view model actions. Collection
 * starts in onCreateView and is bound to the view lifecycle. Several listeners are separate
 * classes that receive the fragment itself, so they can use its internal binding and view model.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlavik.tracker.BackendType
import com.fenlavik.tracker.FenlavikTracker
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentTrTestBinding
import app.debug.DebugActionClickListener
import app.debug.DebugClickListener
import app.debug.DevModeClickListener
import app.debug.TrackerClickListener
import app.debug.TrackerDebugViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrTestFragment : Fragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in every onCreateView, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentTrTestBinding

    /**
     * Scoped to this fragment, so it is created lazily on first access and kept across
     * configuration changes.
     */
    internal val trViewModel: TrackerDebugViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrTestBinding.inflate(layoutInflater)
        // A missing config selects the stub backend
        trViewModel.trackerInfo.onEach { data ->
            when (data?.backendType) {
                BackendType.MODE_PROD -> binding.rbProd.isChecked = true
                BackendType.MODE_DEV -> binding.rbDev.isChecked = true
                else -> binding.rbStub.isChecked = true
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Each emission overwrites the text with the session's toString, so only the latest one is
        // shown. Like the other two collectors, it is cancelled when the view is destroyed.
        trViewModel.sessionFlow.onEach { data ->
            binding.tvPurchaseInfo.text = data.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Every event gets its own long toast, so a burst of events queues toasts one after
        // another.
        trViewModel.eventFlow.onEach { data ->
            Toast.makeText(requireContext(), data.toString(), Toast.LENGTH_LONG)
                .also { it.show() }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.btnSendInstall.setOnClickListener {
            trViewModel.sendInstallForTest()
        }
        // The fragment is passed in so that these listener classes can reach its binding and view
        // model.
        binding.btnSendInstallWithRetry.setOnClickListener(TrackerClickListener(this, 0))
        binding.btnSendWhoAmI.setOnClickListener(WhoAmIOrUploadClickListener(this, 0))
        binding.btnSendWhoAmIWithRetry.setOnClickListener {
            // A cleared campaign makes the campaign loop ask /whoami again.
            FenlavikTracker.getInstallManager().installState.campaignId = -1
            FenlavikTracker.getInstallManager().checkCampaignGettingDemon()
        }
        binding.btnSendAlive.setOnClickListener(AliveClickListener(this))
        binding.btnSendAliveWithRetry.setOnClickListener(DebugActionClickListener(this, 0))
        binding.btnSendPurchase.setOnClickListener(PurchaseClickListener(this))
        binding.btnRegisterPurchase.setOnClickListener {
            // Registers this view model's test purchase, whose timestamp was fixed when the view
            // model was created.
            FenlavikTracker.registerPurchase(trViewModel.session)
        }
        // Click listeners fire only on user taps, so setting isChecked from the backend flow never
        // changes the backend type back.
        binding.rbProd.setOnClickListener {
            // Only prod calls the view model inline, while dev and stub go through listener
            // classes.
            trViewModel.setBackendType(BackendType.MODE_PROD)
        }
        binding.rbDev.setOnClickListener(DevModeClickListener(this))
        binding.rbStub.setOnClickListener(DebugClickListener(this, 0))
        binding.btnCheckIfOrganic.setOnClickListener {
            // With no attached activity or window, the safe-call chain shows nothing. Otherwise
            // the check's result is shown through its toString.
            activity?.window?.decorView?.rootView?.also {
                Snackbar.make(it, trViewModel.checkIfOrganic(binding.organicInput.text.toString()).toString(), Snackbar.LENGTH_LONG).show()
            }
        }
        // Prefilled after the listeners are set. Checking without editing tests this organic
        // referrer.
        binding.etReferrer.setText("utm_source=google-play&utm_medium=organic")
        return binding.root
    }

}
