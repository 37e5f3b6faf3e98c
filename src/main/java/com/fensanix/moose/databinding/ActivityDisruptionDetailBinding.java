/*
 * Typed access to the views of the activity_disruption_detail layout, whose root is a ScrollView.
 * The layout name is the one BaseActivity derives from this class's name, and bind accepts the
 * content view ViewBindingPropertyDelegate hands it. Construction resolves every view through
 * RequiredViews.find, so a layout lacking any of them fails at once rather than on first use.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fensanix.moose.R;
import com.fensanix.moose.view.LineListView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDisruptionDetailBinding implements ViewBinding {
  @NonNull private final ScrollView rootView;
  public final TextView affectedServices;
  public final TextView affectedStops;
  public final TextView alertDetail;
  public final TextView alertTitle;
  public final TextView associatedLink;
  public final TextView dates;
  public final View divider;
  public final LineListView servicesContainer;
  public final FlexboxLayout stopsContainer;

  private ActivityDisruptionDetailBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    // Lookups run in field order, so with several views missing the exception names the first one
    // in this list.
    affectedServices = RequiredViews.find(rootView, R.id.affected_services);
    affectedStops = RequiredViews.find(rootView, R.id.affected_stops);
    alertDetail = RequiredViews.find(rootView, R.id.alert_detail);
    alertTitle = RequiredViews.find(rootView, R.id.alert_title);
    associatedLink = RequiredViews.find(rootView, R.id.associated_link);
    dates = RequiredViews.find(rootView, R.id.dates);
    divider = RequiredViews.find(rootView, R.id.divider);
    servicesContainer = RequiredViews.find(rootView, R.id.services_container);
    stopsContainer = RequiredViews.find(rootView, R.id.stops_container);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisruptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout_ attributes on the root are not applied at inflation.
    return bind(inflater.inflate(R.layout.activity_disruption_detail, null, false));
  }

  @NonNull
  public static ActivityDisruptionDetailBinding bind(@NonNull View rootView) {
    // The view must be a ScrollView; any other type throws ClassCastException before any lookup
    // runs.
    return new ActivityDisruptionDetailBinding((ScrollView) rootView);
  }
}
