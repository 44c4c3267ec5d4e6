/*
 * Binds the item_forecast layout, whose FrameLayout root is exposed both privately through getRoot
 * and publicly as clForecast, alongside the ForecastInfoView child. bind needs only that one child
 * lookup, and a missing forecastInfo throws with its resource name.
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
import ru.valvario.invest.common.view.ForecastInfoView;

public final class ItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clForecast;

  @NonNull
  public final ForecastInfoView forecastInfo;

  private ItemForecastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clForecast,
      @NonNull ForecastInfoView forecastInfo) {
    this.rootView = rootView;
    this.clForecast = clForecast;
    this.forecastInfo = forecastInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach set to false; the addView below
    // attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root doubles as clForecast, so it is taken by cast before any id is assigned; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout clForecast = (FrameLayout) rootView;
      id = R.id.forecastInfo;
      ForecastInfoView forecastInfo = rootView.findViewById(id);
      if (forecastInfo == null) {
        break missingId;
      }
      return new ItemForecastBinding((FrameLayout) rootView, clForecast, forecastInfo);
    }
    // Reached only when forecastInfo is absent, so the message always names R.id.forecastInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
