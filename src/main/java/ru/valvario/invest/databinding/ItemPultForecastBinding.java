/*
 * Binds the forecast list item layout. bind takes the root ConstraintLayout, which doubles as
 * clForecastRootContainer, and looks up a ForecastInfoView, a logo image and four text views by
 * id. Lookups run in a fixed order and stop at the first missing id, which is named in a
 * NullPointerException; on success every field is non-null. inflate builds the tree from the
 * layout and delegates to bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.ForecastInfoView;

public final class ItemPultForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout clForecastRootContainer;

  /**
   * An app-defined view type; the cast in bind needs the view under this id to be a
   * ForecastInfoView.
   */
  @NonNull
  public final ForecastInfoView forecastInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShortName;

  private ItemPultForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clForecastRootContainer,
      @NonNull ForecastInfoView forecastInfo, @NonNull ImageView ivLogo,
      @NonNull TextView tvChangePercent, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.clForecastRootContainer = clForecastRootContainer;
    this.forecastInfo = forecastInfo;
    this.ivLogo = ivLogo;
    this.tvChangePercent = tvChangePercent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPultForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPultForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_pult_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPultForecastBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id exception.
      ConstraintLayout clForecastRootContainer = (ConstraintLayout) rootView;

      // forecastInfo is the first id checked, so it is the one reported if it and any later views
      // are missing.
      id = R.id.forecastInfo;
      ForecastInfoView forecastInfo = (ForecastInfoView) rootView.findViewById(id);
      if (forecastInfo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = (TextView) rootView.findViewById(id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = (TextView) rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object.
      return new ItemPultForecastBinding((ConstraintLayout) rootView, clForecastRootContainer,
          forecastInfo, ivLogo, tvChangePercent, tvName, tvPrice, tvShortName);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
