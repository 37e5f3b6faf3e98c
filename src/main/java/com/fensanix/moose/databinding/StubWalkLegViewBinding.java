/*
 * Typed access to stub_walk_leg_view: a LinearLayout with start and end images and a plain
 * TextView label, the walking counterpart of StubLineLegViewBinding with the same start and end
 * ids. All three views are required at construction.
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

public final class StubWalkLegViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  public final ImageView end;
  public final TextView label;
  public final ImageView start;

  private StubWalkLegViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    end = RequiredViews.find(rootView, R.id.end);
    label = RequiredViews.find(rootView, R.id.label);
    start = RequiredViews.find(rootView, R.id.start);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubWalkLegViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.stub_walk_leg_view, null, false));
  }

  @NonNull
  public static StubWalkLegViewBinding bind(@NonNull View rootView) {
    // Also wraps a root inflated elsewhere; it must be a LinearLayout or the cast throws.
    return new StubWalkLegViewBinding((LinearLayout) rootView);
  }
}
