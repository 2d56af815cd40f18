/*
 * Shows tracker debug state on one screen: it inflates its binding, then collects four flows from
 * a fragment-scoped view model and writes each emission as text into its own view. Install data
 * has its three timestamps turned into readable dates first. All collection runs in the view
 * lifecycle scope, so it stops when the view is destroyed and starts again on the next
 * onCreateView.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.TrFragmentHomeBinding
import app.debug.HumanSdkData
import app.debug.TrackerInfoViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrHomeFragment : Fragment() {
  lateinit var binding: TrFragmentHomeBinding
  val viewModel by viewModels<TrackerInfoViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This must run before the collectors below, since each lambda writes through binding.
    binding = TrFragmentHomeBinding.inflate(layoutInflater)

    viewModel.versionFlow.onEach {
      binding.tvGeneralInfo.text = it
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.trackerFlow.onEach {
      binding.tvTrackerConfig.text = it.toString()
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    // Each of the three epoch-millisecond times becomes a numeric date with year and time in the
    // device locale; the other fields pass unchanged into HumanSdkData, whose string form is
    // shown.
    viewModel.installFlow.onEach { sdkData ->
      val context = requireContext()
      binding.tvSdkData.text = HumanSdkData(
        DateUtils.formatDateTime(
          context,
          sdkData.sdkFirstInitTime,
          DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        ),
        DateUtils.formatDateTime(
          context,
          sdkData.installSentTime,
          DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        ),
        DateUtils.formatDateTime(
          context,
          sdkData.aliveSentTime,
          DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NUMERIC_DATE
        ),
        sdkData.firstAppData,
        sdkData.currentAppData,
        sdkData.deviceData,
        sdkData.googlePlayData,
        sdkData.purchaseInfoList,
        sdkData.organicByReferrer,
      ).toString()
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    viewModel.purchaseFlow.onEach {
      binding.tvTrackerData.text = it.toString()
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    return binding.root
  }

}
