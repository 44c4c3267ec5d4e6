/*
 * Binds the fr_share_indicators_tab layout, whose root is a ScrollView, to typed final fields. The
 * inflate overloads expand the layout and pass it to bind. bind looks up 23 required child IDs in
 * a fixed order, stops at the first absent one with a NullPointerException naming it, and
 * otherwise builds the holder through the private constructor. Nothing else is stored, and getRoot
 * returns the root that was passed to bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.chart.PultBarChart;

public final class FrShareIndicatorsTabBinding implements ViewBinding {
  /**
   * getRoot exposes this field as a ScrollView, matching the cast bind applies to the given root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PultBarChart bcCapitalization;

  @NonNull
  public final PultBarChart bcEbitda;

  @NonNull
  public final PultBarChart bcProfit;

  @NonNull
  public final ConstraintLayout clCapitalizationChartUnavailableContainer;

  @NonNull
  public final ConstraintLayout clEbitdaChartUnavailableContainer;

  @NonNull
  public final ConstraintLayout clProfitChartUnavailableContainer;

  /**
   * Typed as LinearLayout, unlike the other cl fields here, so the view under this ID must be a
   * LinearLayout or subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout clTickerContainer;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final TabLayout tbCapitalization;

  @NonNull
  public final TabLayout tbEbitda;

  @NonNull
  public final TabLayout tbGainProfit;

  @NonNull
  public final TabLayout tbIndicators;

  @NonNull
  public final TextView tvCapitalizationTitle;

  @NonNull
  public final TextView tvCapitalizationUnavailable;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvEbitdaTitle;

  @NonNull
  public final TextView tvEbitdaUnavailable;

  @NonNull
  public final TextView tvNetgain;

  @NonNull
  public final TextView tvProfitUnavailable;

  @NonNull
  public final TextView tvProfless;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View vProflessMarker;

  @NonNull
  public final ViewPager2 vpIndicators;

  /**
   * Private and without checks: bind verifies every reference first, so each final public field
   * stays non-null for the life of the instance.
   */
  private FrShareIndicatorsTabBinding(@NonNull ScrollView rootView,
      @NonNull PultBarChart bcCapitalization, @NonNull PultBarChart bcEbitda,
      @NonNull PultBarChart bcProfit,
      @NonNull ConstraintLayout clCapitalizationChartUnavailableContainer,
      @NonNull ConstraintLayout clEbitdaChartUnavailableContainer,
      @NonNull ConstraintLayout clProfitChartUnavailableContainer,
      @NonNull LinearLayout clTickerContainer, @NonNull LinearLayout llIndicators,
      @NonNull TabLayout tbCapitalization, @NonNull TabLayout tbEbitda,
      @NonNull TabLayout tbGainProfit, @NonNull TabLayout tbIndicators,
      @NonNull TextView tvCapitalizationTitle, @NonNull TextView tvCapitalizationUnavailable,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvEbitdaTitle,
      @NonNull TextView tvEbitdaUnavailable, @NonNull TextView tvNetgain,
      @NonNull TextView tvProfitUnavailable, @NonNull TextView tvProfless,
      @NonNull TextView tvTitle, @NonNull View vProflessMarker, @NonNull ViewPager2 vpIndicators) {
    this.rootView = rootView;
    this.bcCapitalization = bcCapitalization;
    this.bcEbitda = bcEbitda;
    this.bcProfit = bcProfit;
    this.clCapitalizationChartUnavailableContainer = clCapitalizationChartUnavailableContainer;
    this.clEbitdaChartUnavailableContainer = clEbitdaChartUnavailableContainer;
    this.clProfitChartUnavailableContainer = clProfitChartUnavailableContainer;
    this.clTickerContainer = clTickerContainer;
    this.llIndicators = llIndicators;
    this.tbCapitalization = tbCapitalization;
    this.tbEbitda = tbEbitda;
    this.tbGainProfit = tbGainProfit;
    this.tbIndicators = tbIndicators;
    this.tvCapitalizationTitle = tvCapitalizationTitle;
    this.tvCapitalizationUnavailable = tvCapitalizationUnavailable;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvEbitdaTitle = tvEbitdaTitle;
    this.tvEbitdaUnavailable = tvEbitdaUnavailable;
    this.tvNetgain = tvNetgain;
    this.tvProfitUnavailable = tvProfitUnavailable;
    this.tvProfless = tvProfless;
    this.tvTitle = tvTitle;
    this.vProflessMarker = vProflessMarker;
    this.vpIndicators = vpIndicators;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes have no container to resolve against and nothing
   * is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static FrShareIndicatorsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShareIndicatorsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView itself; with true it would return
    // the parent, which bind would then try to cast to ScrollView and search.
    View root = inflater.inflate(R.layout.fr_share_indicators_tab, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShareIndicatorsTabBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the constructor and goes to the throw after it; the return
    // inside is reached only when all 23 lookups are non-null.
    missingId: {
      id = R.id.bcCapitalization;
      // findViewById checks rootView and then its descendants, and the result is cast unchecked to
      // PultBarChart, so a different class under this ID throws ClassCastException instead of the
      // missing-ID error.
      PultBarChart bcCapitalization = rootView.findViewById(id);
      if (bcCapitalization == null) {
        break missingId;
      }

      id = R.id.bcEbitda;
      PultBarChart bcEbitda = rootView.findViewById(id);
      if (bcEbitda == null) {
        break missingId;
      }

      id = R.id.bcProfit;
      PultBarChart bcProfit = rootView.findViewById(id);
      if (bcProfit == null) {
        break missingId;
      }

      id = R.id.clCapitalizationChartUnavailableContainer;
      ConstraintLayout clCapitalizationChartUnavailableContainer = rootView.findViewById(id);
      if (clCapitalizationChartUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.clEbitdaChartUnavailableContainer;
      ConstraintLayout clEbitdaChartUnavailableContainer = rootView.findViewById(id);
      if (clEbitdaChartUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.clProfitChartUnavailableContainer;
      ConstraintLayout clProfitChartUnavailableContainer = rootView.findViewById(id);
      if (clProfitChartUnavailableContainer == null) {
        break missingId;
      }

      id = R.id.clTickerContainer;
      LinearLayout clTickerContainer = rootView.findViewById(id);
      if (clTickerContainer == null) {
        break missingId;
      }

      id = R.id.llIndicators;
      LinearLayout llIndicators = rootView.findViewById(id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.tbCapitalization;
      TabLayout tbCapitalization = rootView.findViewById(id);
      if (tbCapitalization == null) {
        break missingId;
      }

      id = R.id.tbEbitda;
      TabLayout tbEbitda = rootView.findViewById(id);
      if (tbEbitda == null) {
        break missingId;
      }

      id = R.id.tbGainProfit;
      TabLayout tbGainProfit = rootView.findViewById(id);
      if (tbGainProfit == null) {
        break missingId;
      }

      id = R.id.tbIndicators;
      TabLayout tbIndicators = rootView.findViewById(id);
      if (tbIndicators == null) {
        break missingId;
      }

      id = R.id.tvCapitalizationTitle;
      TextView tvCapitalizationTitle = rootView.findViewById(id);
      if (tvCapitalizationTitle == null) {
        break missingId;
      }

      id = R.id.tvCapitalizationUnavailable;
      TextView tvCapitalizationUnavailable = rootView.findViewById(id);
      if (tvCapitalizationUnavailable == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvEbitdaTitle;
      TextView tvEbitdaTitle = rootView.findViewById(id);
      if (tvEbitdaTitle == null) {
        break missingId;
      }

      id = R.id.tvEbitdaUnavailable;
      TextView tvEbitdaUnavailable = rootView.findViewById(id);
      if (tvEbitdaUnavailable == null) {
        break missingId;
      }

      id = R.id.tvNetgain;
      TextView tvNetgain = rootView.findViewById(id);
      if (tvNetgain == null) {
        break missingId;
      }

      id = R.id.tvProfitUnavailable;
      TextView tvProfitUnavailable = rootView.findViewById(id);
      if (tvProfitUnavailable == null) {
        break missingId;
      }

      id = R.id.tvProfless;
      TextView tvProfless = rootView.findViewById(id);
      if (tvProfless == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vProflessMarker;
      View vProflessMarker = rootView.findViewById(id);
      if (vProflessMarker == null) {
        break missingId;
      }

      id = R.id.vpIndicators;
      ViewPager2 vpIndicators = rootView.findViewById(id);
      if (vpIndicators == null) {
        break missingId;
      }

      // The ScrollView cast is the last check; a root of another type throws ClassCastException
      // even after every child was found.
      return new FrShareIndicatorsTabBinding((ScrollView) rootView, bcCapitalization, bcEbitda,
          bcProfit, clCapitalizationChartUnavailableContainer, clEbitdaChartUnavailableContainer,
          clProfitChartUnavailableContainer, clTickerContainer, llIndicators, tbCapitalization,
          tbEbitda, tbGainProfit, tbIndicators, tvCapitalizationTitle, tvCapitalizationUnavailable,
          tvDescriptionTitle, tvEbitdaTitle, tvEbitdaUnavailable, tvNetgain, tvProfitUnavailable,
          tvProfless, tvTitle, vProflessMarker, vpIndicators);
    }
    // Example: if only tvNetgain were absent, the seventeen lookups before it succeed, id equals
    // R.id.tvNetgain at the break, and the message ends with its resource name in
    // package:type/entry form, such as id/tvNetgain.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
