/*
 * Wraps a layout whose root is itself the FloatingActionButton, so there are no child lookups and
 * no inflate method; FragmentTimetableBinding reaches it only by binding the already included
 * view.
 */
package com.fensanix.moose.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeRestrictionInfoFabBinding implements ViewBinding {
  @NonNull private final FloatingActionButton rootView;

  private IncludeRestrictionInfoFabBinding(@NonNull FloatingActionButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRestrictionInfoFabBinding bind(@NonNull View rootView) {
    return new IncludeRestrictionInfoFabBinding((FloatingActionButton) rootView);
  }
}
