/*
 * Typed access to the include_line_toolbar layout: a LinearLayout holding five images and a title.
 * Each view is found once at construction through RequiredViews.find, and a missing one throws,
 * naming its resource.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fensanix.moose.R;

public final class IncludeLineToolbarBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  public final ImageView alertIcon;
  public final ImageView timetableFavourite;
  public final TextView timetableLineTitle;
  public final ImageView timetableLogo;
  public final ImageView timetableSlice;
  public final ImageView timetableToolbarBack;

  private IncludeLineToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Views are resolved in field order, so if both alert_icon and timetable_logo are missing, the
    // error names alert_icon.
    alertIcon = RequiredViews.find(rootView, R.id.alert_icon);
    timetableFavourite = RequiredViews.find(rootView, R.id.timetable_favourite);
    timetableLineTitle = RequiredViews.find(rootView, R.id.timetable_line_title);
    timetableLogo = RequiredViews.find(rootView, R.id.timetable_logo);
    timetableSlice = RequiredViews.find(rootView, R.id.timetable_slice);
    timetableToolbarBack = RequiredViews.find(rootView, R.id.timetable_toolbar_back);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.include_line_toolbar, null, false));
  }

  @NonNull
  public static IncludeLineToolbarBinding bind(@NonNull View rootView) {
    // Also wraps an already-inflated root; it must be a LinearLayout or the cast throws.
    return new IncludeLineToolbarBinding((LinearLayout) rootView);
  }
}
