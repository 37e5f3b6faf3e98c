/*
 * Styles the line toolbar of a timetable. It picks foreground and background tints from the line's
 * colours, draws the favourite, back, slice and alert icons, sets the title, tints the action and
 * status bars and may start a logo load. A flag from MooseConstants decides whether the secondary
 * foreground colour and the slice image are used. The logo view's tag is state kept between calls:
 * when a tag is set the logo is shown and no load starts, and when there is no tag any pending
 * Picasso request is cancelled and a new load starts with LogoLoadCallback.
 */
package com.fensanix.features.timetables.ui.view.presenter

import android.view.View
import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.api.features.network.lines.Line
import com.fensanix.features.lines.ui.legacy.getLineSecondaryBackgroundColour
import com.fensanix.features.lines.ui.legacy.getLineSecondaryForegroundColour
import com.fensanix.framework.util.getBackgroundOrDefault
import com.fensanix.framework.util.getForegroundOrDefault
import com.fensanix.framework.util.resolveDrawable
import com.fensanix.framework.util.setActionStatusColor
import com.fensanix.locales.str
import com.fensanix.moose.R
import com.fensanix.moose.databinding.IncludeLineToolbarBinding
import com.fensanix.moose.di.MooseConstants
import com.squareup.picasso.Picasso

/**
 * Presenter reacting to Timetable Toolbar View State
 */
class TimetableToolbarPresenter : (
        IncludeLineToolbarBinding,
        Line,
        List<DisruptionAlert>,
        Boolean
    ) -> Unit {

    override fun invoke(binding: IncludeLineToolbarBinding, service: Line, alerts: List<DisruptionAlert>, favourite: Boolean) {
        val context = binding.root.context
        // The flag is read on every call. When it is on, the title and icons use the line's
        // secondary foreground colour and the slice may be shown.
        val lineSliceEnabled = MooseConstants.getTimetableJourneyToolbarSliceEnabled()
        val foregroundFilter = if (lineSliceEnabled) {
            service.getLineSecondaryForegroundColour(context)
        } else {
            service.colours.getForegroundOrDefault(context)
        }
        // The background tint always comes from the line's colours, whatever the flag says.
        val backgroundFilter = service.colours.getBackgroundOrDefault(context)

        binding.timetableFavourite.visibility = View.VISIBLE
        // The drawable and, below, the accessibility label both follow the favourite argument, and
        // the drawable is tinted with the chosen foreground colour.
        binding.timetableFavourite.setImageDrawable(
            resolveDrawable(
                drawableId = if (favourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off,
                context = context,
                filterColour = foregroundFilter
            )
        )
        binding.timetableFavourite.contentDescription = str(
            if (favourite) R.string.access_remove_fav_timetable
            else R.string.access_add_fav_timetable
        )

        // Slice visible only if enabled and set.
        binding.timetableSlice.visibility = View.GONE
        // Both conditions must hold. With the flag on but no secondary background, the slice stays
        // hidden from the reset just above.
        if (lineSliceEnabled && service.colours.secondaryBackground != null) {
            binding.timetableSlice.setImageDrawable(
                resolveDrawable(R.drawable.slice, context, service.getLineSecondaryBackgroundColour(context))
            )
            binding.timetableSlice.visibility = View.VISIBLE
        }

        // Line Logo: hidden until a logo has loaded.
        binding.timetableLogo.visibility = View.GONE
        // The title text and the logo's content description share lineNameWithLinkedLines, so the
        // logo reads the same as the title.
        binding.timetableLineTitle.text = service.lineNameWithLinkedLines
        binding.timetableLineTitle.setTextColor(foregroundFilter)
        binding.timetableLogo.contentDescription = service.lineNameWithLinkedLines
        binding.timetableToolbarBack.setImageDrawable(
            resolveDrawable(
                R.drawable.ic_arrow_back,
                context,
                foregroundFilter
            )
        )

        // Tint the action and status bars with the line background colour.
        context.setActionStatusColor(binding.root, backgroundFilter)

        // Always keep invisible until Picasso success with tagged logo
        binding.timetableLogo.visibility = if (binding.timetableLogo.tag != null) View.VISIBLE else View.GONE
        // The pending Picasso request for this view is cancelled before a new load starts, so an
        // earlier load cannot finish into the view after this one.
        if (binding.timetableLogo.tag == null) {
            // Only action if the Tag has been reset.
            Picasso.get().cancelRequest(binding.timetableLogo)
            // If brand, links or logo is null, no load starts and the logo stays GONE.
            service.embeds.brand?.links?.logo?.let {
                Picasso.get()
                    .load(it.href)
                    .into(binding.timetableLogo, LogoLoadCallback(binding))
            }
        }

        // Alert icon
        binding.alertIcon.visibility = if (alerts.isEmpty()) View.GONE else View.VISIBLE
        // The icon is tinted and given a listener only when there are alerts. The listener
        // receives this alert list and this presenter.
        if (alerts.isNotEmpty()) {
            binding.alertIcon.setImageDrawable(
                resolveDrawable(
                    drawableId = R.drawable.ic_nav_planned_disruptions,
                    context = context,
                    filterColour = foregroundFilter
                )
            )
            binding.alertIcon.setOnClickListener(
                AlertIconClickListener(context, alerts, this)
            )
        }
    }
}
