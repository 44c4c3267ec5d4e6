/*
 * View binding for the `chart_marker_green_circle` layout, a FrameLayout root with no child views
 * bound, so bind needs no lookups. It only checks for null and casts.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ChartMarkerGreenCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds only the root; no child views are looked up for this layout.
   */
  private ChartMarkerGreenCircleBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself.
    final View root = inflater.inflate(R.layout.chart_marker_green_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkerGreenCircleBinding bind(@NonNull final View rootView) {
    // Casting null would succeed silently, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ChartMarkerGreenCircleBinding((FrameLayout) rootView);
  }
}
