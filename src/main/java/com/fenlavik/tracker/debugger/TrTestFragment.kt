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
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentTrTestBinding
import app.debug.TrackerDebugViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrTestFragment : Fragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    internal lateinit var binding: FragmentTrTestBinding

    internal val trViewModel: TrackerDebugViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrTestBinding.inflate(layoutInflater)
        // A missing config selects the stub backend
        trViewModel.backendTypeFlow.onEach { data ->
            when (data?.backendType) {
                BackendType.PROD -> binding.rbProd.isChecked = true
                BackendType.DEV -> binding.rbDev.isChecked = true
                else -> binding.rbStub.isChecked = true
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Collectors use the view lifecycle scope, so they stop when the view is destroyed and
        // never write to a stale binding.
        trViewModel.sessionFlow.onEach { data ->
            binding.tvPurchaseInfo.text = data.toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        trViewModel.eventFlow.onEach { data ->
            Toast.makeText(requireContext(), data.toString(), Toast.LENGTH_LONG)
                .also { it.show() }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.btnSendInstall.setOnClickListener {
            trViewModel.sendInstall()
        }
        binding.btnSendInstallWithRetry.setOnClickListener {
            trViewModel.sendInstallWithRetry()
        }
        binding.btnSendWhoAmI.setOnClickListener {
            trViewModel.sendWhoAmIOrUpload()
        }
        binding.btnSendWhoAmIWithRetry.setOnClickListener {
            trViewModel.sendWhoAmIOrUploadWithRetry()
        }
        binding.btnSendAlive.setOnClickListener {
            trViewModel.sendAlive()
        }
        binding.btnSendAliveWithRetry.setOnClickListener {
            trViewModel.sendAliveWithRetry()
        }
        binding.btnSendPurchase.setOnClickListener {
            trViewModel.sendPurchase()
        }
        binding.btnRegisterPurchase.setOnClickListener {
            // The referrer is read at click time, so edits to the field apply to the next
            // checkout.
            trViewModel.initiateCheckout(binding.etReferrer.text.toString())
        }
        // Click listeners fire only on user taps, so setting isChecked from the backend flow never
        // calls setProd, setDev or setStub back.
        binding.rbProd.setOnClickListener {
            trViewModel.setProd()
        }
        binding.rbDev.setOnClickListener {
            trViewModel.setDev()
        }
        binding.rbStub.setOnClickListener {
            trViewModel.setStub()
        }
        binding.btnCheckIfOrganic.setOnClickListener {
            // With no attached activity there is no root view, so the result is not shown.
            activity?.window?.decorView?.rootView?.also {
                Snackbar.make(it, trViewModel.isOrganic().toString(), Snackbar.LENGTH_LONG).show()
            }
        }
        // Prefilled after the listeners are set. Tapping register without editing sends this
        // organic referrer.
        binding.etReferrer.setText("utm_source=google-play&utm_medium=organic")
        return binding.root
    }

}
