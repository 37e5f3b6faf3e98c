/*
 * Typed access to the fragment_timetable layout under a FrameLayout root, including a nested
 * binding for its included restriction-info button. Every view is required, so construction fails
 * fast on a layout that lacks one; the one-argument inflate fits
 * FragmentViewBindingPropertyDelegate, which supplies only an inflater.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fensanix.moose.R;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  public final TextView emptyView;
  public final ProgressBar progressBar;
  public final TextView promptContainer;
  public final IncludeRestrictionInfoFabBinding restrictionInfoFab;
  public final LinearLayout settingsContainer;
  public final TextView settingsDate;
  public final TextView settingsDirection;
  public final RecyclerView timetable;

  private FragmentTimetableBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    emptyView = RequiredViews.find(rootView, R.id.empty_view);
    progressBar = RequiredViews.find(rootView, R.id.progress_bar);
    promptContainer = RequiredViews.find(rootView, R.id.prompt_container);
    // The include is found by its id, then wrapped by the nested binding, which casts it to a
    // FloatingActionButton and does no further lookups.
    restrictionInfoFab = IncludeRestrictionInfoFabBinding.bind(RequiredViews.find(rootView, R.id.restriction_info_fab));
    settingsContainer = RequiredViews.find(rootView, R.id.settings_container);
    settingsDate = RequiredViews.find(rootView, R.id.settings_date);
    settingsDirection = RequiredViews.find(rootView, R.id.settings_direction);
    timetable = RequiredViews.find(rootView, R.id.timetable);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and its layout_ attributes are not
    // applied here.
    return bind(inflater.inflate(R.layout.fragment_timetable, null, false));
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    return new FragmentTimetableBinding((FrameLayout) rootView);
  }
}
