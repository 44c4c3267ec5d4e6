/*
 * Holds direct references to the views of the view_forecast_info layout, so callers can reach them
 * without repeated lookups. Instances come only from bind, which the two inflate overloads call
 * after inflating the layout. bind looks up each required view under the root and passes them all
 * to the private constructor. The root must be a ConstraintLayout, and it serves twice: as getRoot
 * and as clForecast. A missing view ends binding with a NullPointerException naming the first id
 * not found, so a partly filled binding is never returned.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ViewForecastInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  /**
   * The same object as the root view; bind assigns it from rootView itself rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clForecast;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ImageView ivGraph;

  /**
   * Filled from the view with id ivNews, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView ivNewsBinding;

  @NonNull
  public final RatingBar rbReliability;

  @NonNull
  public final TextView tvAnalyst;

  @NonNull
  public final TextView tvAnalystLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPotencialPercent;

  @NonNull
  public final TextView tvPotentialPrice;

  @NonNull
  public final TextView tvReliabilityLabel;

  /**
   * Called only from bind after every lookup has succeeded, so each field it stores is non-null.
   */
  private ViewForecastInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInfo, @NonNull ConstraintLayout clForecast,
      @NonNull Guideline gdlStart, @NonNull ImageView ivGraph, @NonNull ImageView ivNewsBinding,
      @NonNull RatingBar rbReliability, @NonNull TextView tvAnalyst,
      @NonNull TextView tvAnalystLabel, @NonNull TextView tvDate,
      @NonNull TextView tvPotencialPercent, @NonNull TextView tvPotentialPrice,
      @NonNull TextView tvReliabilityLabel) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.clForecast = clForecast;
    this.gdlStart = gdlStart;
    this.ivGraph = ivGraph;
    this.ivNewsBinding = ivNewsBinding;
    this.rbReliability = rbReliability;
    this.tvAnalyst = tvAnalyst;
    this.tvAnalystLabel = tvAnalystLabel;
    this.tvDate = tvDate;
    this.tvPotencialPercent = tvPotencialPercent;
    this.tvPotentialPrice = tvPotentialPrice;
    this.tvReliabilityLabel = tvReliabilityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params from the
    // parent without adding the view. Attaching is done by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_forecast_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed. Lookups run in this order, so when several views
    // are missing only the first one is reported.
    missingId: {
      id = R.id.btnInfo;
      AppCompatButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // after btnInfo is checked, so a missing btnInfo is reported first.
      ConstraintLayout clForecast = (ConstraintLayout) rootView;

      id = R.id.gdlStart;
      Guideline gdlStart = rootView.findViewById(id);
      if (gdlStart == null) {
        break missingId;
      }

      // This id comes from ru.valvario.feedLib.R rather than this module's R, so the layout must use
      // that library's id.
      id = ru.valvario.feedLib.R.id.ivGraph;
      ImageView ivGraph = rootView.findViewById(id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNewsBinding = rootView.findViewById(id);
      if (ivNewsBinding == null) {
        break missingId;
      }

      id = R.id.rbReliability;
      RatingBar rbReliability = rootView.findViewById(id);
      if (rbReliability == null) {
        break missingId;
      }

      id = R.id.tvAnalyst;
      TextView tvAnalyst = rootView.findViewById(id);
      if (tvAnalyst == null) {
        break missingId;
      }

      id = R.id.tvAnalystLabel;
      TextView tvAnalystLabel = rootView.findViewById(id);
      if (tvAnalystLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPotencialPercent;
      TextView tvPotencialPercent = rootView.findViewById(id);
      if (tvPotencialPercent == null) {
        break missingId;
      }

      id = R.id.tvPotentialPrice;
      TextView tvPotentialPrice = rootView.findViewById(id);
      if (tvPotentialPrice == null) {
        break missingId;
      }

      id = R.id.tvReliabilityLabel;
      TextView tvReliabilityLabel = rootView.findViewById(id);
      if (tvReliabilityLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ViewForecastInfoBinding((ConstraintLayout) rootView, btnInfo, clForecast,
          gdlStart, ivGraph, ivNewsBinding, rbReliability, tvAnalyst, tvAnalystLabel, tvDate,
          tvPotencialPercent, tvPotentialPrice, tvReliabilityLabel);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "ru.valvario.invest:id/tvDate", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout mismatch at bind time rather than as a null field on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
