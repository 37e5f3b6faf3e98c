/*
 * Shared lookup for the bindings: the result type comes from the assignment target, so a wrong
 * view type fails with ClassCastException at the caller's assignment, and a missing one with
 * NullPointerException here.
 */
package com.fensanix.moose.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

final class RequiredViews {
  @NonNull
  static <T extends View> T find(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
