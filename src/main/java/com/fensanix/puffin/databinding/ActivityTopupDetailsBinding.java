/*
 * Binds the top-up details layout, whose root is a TopupDetailsView; no other child views are
 * exposed. The one-argument inflate() leaves the view unattached.
 */
package com.fensanix.puffin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fensanix.features.tickets.ui.widget.TopupDetailsView;
import com.fensanix.puffin.R;

public final class ActivityTopupDetailsBinding implements ViewBinding {
  @NonNull
  private final TopupDetailsView rootView;


  private ActivityTopupDetailsBinding(@NonNull TopupDetailsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopupDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException, and null has already been rejected with
    // NullPointerException.
    return new ActivityTopupDetailsBinding((TopupDetailsView) rootView);
  }
}
