/*
 * Shows a single disruption inside a host activity. Once created, the fragment collects the view
 * model's disruption flow while the lifecycle is at least STARTED. Each successful result redraws
 * the summary, description, first active period, info link, affected lines and stops. An empty or
 * non-success result finishes the activity. The disruption id is read from the fragment arguments
 * and passed to the view model only when there is no saved state.
 */
package com.fensanix.features.disruptions.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fensanix.features.disruptions.api.repository.DisruptionsRepository
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionDetailViewModel
import com.fensanix.framework.di.StateViewModelFactory
import com.fensanix.framework.ui.BaseFragment
import com.fensanix.framework.util.FragmentViewBindingPropertyDelegate
import com.fensanix.framework.util.asDateTime
import com.fensanix.framework.util.dateTimePairToDateTimeRange
import com.fensanix.framework.util.dip
import com.fensanix.framework.util.getDrawable
import com.fensanix.framework.util.openUrl
import com.fensanix.framework.util.resolveColor
import com.fensanix.framework.util.resolveDrawable
import com.fensanix.moose.R
import com.fensanix.moose.databinding.ActivityDisruptionDetailBinding
import com.fensanix.moose.di.mooseComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DisruptionDetailFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: DisruptionDetailViewModel.Factory

    /**
     * Fills viewModelFactory. This must happen before viewModel is first read, because the
     * lateinit factory throws if it is still uninitialised.
     */
    override val injector = { context: Context ->
        context.mooseComponent().disruptionsComponent().inject(this)
    }

    /**
     * The factory lambda runs lazily on first access of viewModel, not at construction.
     */
    private val viewModel: DisruptionDetailViewModel by viewModels { StateViewModelFactory(viewModelFactory, this) }

    override val binding: ActivityDisruptionDetailBinding by FragmentViewBindingPropertyDelegate(this, ActivityDisruptionDetailBinding::inflate)

    init {
        // Collection is registered from the constructor. launchWhenCreated waits until CREATED,
        // and flowWithLifecycle cancels below STARTED and re-collects on return, so the same
        // result can be rendered more than once.
        lifecycleScope.launchWhenCreated {
            viewModel.disruption
                .flowWithLifecycle(lifecycle)
                .onEach { result ->
                    if (result is DisruptionsRepository.Result.Success) {
                        // Only the first disruption is shown. An empty success list closes the
                        // activity just as a failure does.
                        val disruption = result.disruptions.firstOrNull()
                        if (disruption == null) {
                            requireActivity().finish()
                            return@onEach
                        }
                        // Stop views are appended below, so clearing first keeps a re-emission
                        // from duplicating them. The divider stays hidden until both sections are
                        // known.
                        binding.servicesContainer.removeAllViews()
                        binding.stopsContainer.removeAllViews()
                        binding.divider.isVisible = false
                        binding.alertTitle.text = disruption.summary
                        binding.alertDetail.text = disruption.description
                        // Only the first active period is used. With no period, dates is left as
                        // it was.
                        disruption.activePeriods.firstOrNull()?.let {
                            // start and end may each be null, so the pair passed to the range
                            // formatter can hold nulls.
                            binding.dates.text = dateTimePairToDateTimeRange(Pair(it.start?.asDateTime(), it.end?.asDateTime()))
                            binding.dates.isVisible = true
                        }
                        disruption.links.info?.let { link ->
                            binding.associatedLink.isVisible = true
                            // The span covers 0 to length, so the whole href is underlined.
                            val htmlLink = SpannableString(link.href).apply { setSpan(UnderlineSpan(), 0, length, 0) }
                            binding.associatedLink.text = htmlLink
                            binding.associatedLink.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                binding.associatedLink.context.getDrawable(R.drawable.ic_nav_external_link, R.attr.text_base1_primary.resolveColor(requireContext())),
                                null, null, null
                            )
                            // The stored href is opened, not the spanned text, using the clicked
                            // view's context.
                            binding.associatedLink.setOnClickListener {
                                link.href.openUrl(it.context)
                            }
                        }

                        // The header and container visibility both follow whether the list is
                        // empty.
                        val services = disruption.embeds.lines
                        binding.servicesContainer.showAlertIcon = false
                        binding.servicesContainer.lines = services
                        binding.affectedServices.isVisible = services.isNotEmpty()
                        binding.servicesContainer.isVisible = services.isNotEmpty()

                        val stops = disruption.embeds.stops
                        // Each stop becomes its own TextView, styled in code, in list order.
                        stops.forEach { stop ->
                            binding.stopsContainer.addView(
                                TextView(binding.stopsContainer.context).also { textView ->
                                    textView.text = stop.commonName
                                    textView.background = R.drawable.stop_indicator_background.resolveDrawable(textView.context)
                                    textView.gravity = Gravity.CENTER
                                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.medium)
                                    // getDimension already returns pixels, so COMPLEX_UNIT_PX
                                    // stops the size from being scaled a second time.
                                    textView.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        textView.resources.getDimension(R.dimen.passenger_body_size)
                                    )
                                    // The 8 horizontal and 2 vertical dip values are converted to
                                    // pixels for the view's own display.
                                    textView.setPadding(
                                        8.dip(textView.context),
                                        2.dip(textView.context),
                                        8.dip(textView.context),
                                        2.dip(textView.context)
                                    )
                                }
                            )
                        }
                        binding.affectedStops.isVisible = stops.isNotEmpty()
                        binding.stopsContainer.isVisible = stops.isNotEmpty()
                        // The divider shows when either section is visible. For example, no lines
                        // but two stops still shows it.
                        binding.divider.isVisible = binding.stopsContainer.isVisible || binding.servicesContainer.isVisible
                    } else {
                        // Any result other than Success closes the host activity.
                        requireActivity().finish()
                    }
                }
                .launchIn(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On recreation the view model keeps its id, so it is set only on first creation. A
        // missing argument sends an empty string.
        if (savedInstanceState == null) {
            viewModel.setDisruptionId(arguments?.getString("extra_disruption") ?: "")
        }
    }
}
