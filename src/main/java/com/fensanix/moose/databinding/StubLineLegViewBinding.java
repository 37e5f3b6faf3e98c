/*
 * Typed access to stub_line_leg_view, a LinearLayout with start and end images and a LineTextView
 * roundel. StubWalkLegViewBinding uses the same start and end ids; lookups only search under this
 * binding's own root, so the two never collide.
 */
package com.fensanix.moose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fensanix.moose.R;
import com.fensanix.moose.view.LineTextView;

public final class StubLineLegViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  public final ImageView end;
  public final LineTextView roundel;
  public final ImageView start;

  private StubLineLegViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    end = RequiredViews.find(rootView, R.id.end);
    roundel = RequiredViews.find(rootView, R.id.roundel);
    start = RequiredViews.find(rootView, R.id.start);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubLineLegViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so layout_ attributes on the root are not applied here.
    return bind(inflater.inflate(R.layout.stub_line_leg_view, null, false));
  }

  @NonNull
  public static StubLineLegViewBinding bind(@NonNull View rootView) {
    return new StubLineLegViewBinding((LinearLayout) rootView);
  }
}
