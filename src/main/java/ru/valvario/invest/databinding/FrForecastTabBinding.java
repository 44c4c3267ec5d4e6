/*
 * Holds the views of the fr_forecast_tab layout: a RecyclerView of forecasts, an empty-state text
 * and a header text. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind finds the three children by id and throws a NullPointerException naming the first one
 * that is absent. The fields are fixed at construction, so each holder stays tied to one tree.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrForecastTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvForecasts;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHeader;

  private FrForecastTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvForecasts, @NonNull TextView tvEmpty, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvForecasts = rvForecasts;
    this.tvEmpty = tvEmpty;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrForecastTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrForecastTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent, because attachToParent is handled
    // separately by the addView call below.
    View root = inflater.inflate(R.layout.fr_forecast_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrForecastTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rvForecasts, tvEmpty, tvHeader. If tvEmpty and tvHeader were both
    // absent, only tvEmpty would be reported, since the first miss ends the block.
    missingId: {
      id = R.id.rvForecasts;
      RecyclerView rvForecasts = rootView.findViewById(id);
      if (rvForecasts == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FrForecastTabBinding((ConstraintLayout) rootView, rvForecasts, tvEmpty, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
