/*
 * Typed access to a FrameLayout-rooted card view with times, duration, fare, a caution line and a
 * flex row of leg summaries. There is no inflate here, so it only wraps a view inflated elsewhere;
 * every view is required and looked up once at construction.
 */
package com.fensanix.moose.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fensanix.moose.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ListJourneyPlannerPlanBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  public final ConstraintLayout cardContainer;
  public final TextView cautionFuturePlan;
  public final View fareDivider;
  public final FlexboxLayout legsSummaryContainer;
  public final TextView planArrivalTime;
  public final TextView planDepartureTime;
  public final TextView planDuration;
  public final TextView suggestedFare;

  private ListJourneyPlannerPlanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches every depth below the root, so views nested inside cardContainer are
    // still found.
    cardContainer = RequiredViews.find(rootView, R.id.card_container);
    cautionFuturePlan = RequiredViews.find(rootView, R.id.caution_future_plan);
    fareDivider = RequiredViews.find(rootView, R.id.fare_divider);
    legsSummaryContainer = RequiredViews.find(rootView, R.id.legs_summary_container);
    planArrivalTime = RequiredViews.find(rootView, R.id.plan_arrival_time);
    planDepartureTime = RequiredViews.find(rootView, R.id.plan_departure_time);
    planDuration = RequiredViews.find(rootView, R.id.plan_duration);
    suggestedFare = RequiredViews.find(rootView, R.id.suggested_fare);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListJourneyPlannerPlanBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless given a FrameLayout root.
    return new ListJourneyPlannerPlanBinding((FrameLayout) rootView);
  }
}
