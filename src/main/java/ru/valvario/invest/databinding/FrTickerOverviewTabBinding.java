/*
 * Binds the fr_ticker_overview_tab layout, whose root bind casts to ScrollView, to typed fields.
 * Besides plain views it holds two nested ViewOverviewSectionBinding objects built from the views
 * found under the inCountryInfo and inStockInfo ids. Both inflate overloads end in bind. bind
 * checks the ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrTickerOverviewTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by the same cl_ticker_container id as the detail tab's container but typed LinearLayout
   * here; each binding casts to the class its own layout uses under that id.
   */
  @NonNull
  public final LinearLayout clTickerContainer;

  /**
   * Both sections are held as ViewOverviewSectionBinding objects rather than raw views and share
   * one type, so which section is which depends only on the id each was found under.
   */
  @NonNull
  public final ViewOverviewSectionBinding inCountryInfo;

  @NonNull
  public final ViewOverviewSectionBinding inStockInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  private FrTickerOverviewTabBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clTickerContainer, @NonNull ViewOverviewSectionBinding inCountryInfo,
      @NonNull ViewOverviewSectionBinding inStockInfo, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle) {
    this.rootView = rootView;
    this.clTickerContainer = clTickerContainer;
    this.inCountryInfo = inCountryInfo;
    this.inStockInfo = inStockInfo;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTickerOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTickerOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_ticker_overview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTickerOverviewTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ticker_container;
      LinearLayout clTickerContainer = rootView.findViewById(id);
      if (clTickerContainer == null) {
        break missingId;
      }

      id = R.id.inCountryInfo;
      // Looked up as a plain View, so any class passes this null check.
      View inCountryInfo = rootView.findViewById(id);
      if (inCountryInfo == null) {
        break missingId;
      }
      // The view is handed to ViewOverviewSectionBinding.bind before the next id is tried, so any
      // exception from that call surfaces before inStockInfo is looked up.
      ViewOverviewSectionBinding binding_inCountryInfo = ViewOverviewSectionBinding.bind(inCountryInfo);

      id = R.id.inStockInfo;
      View inStockInfo = rootView.findViewById(id);
      if (inStockInfo == null) {
        break missingId;
      }
      ViewOverviewSectionBinding binding_inStockInfo = ViewOverviewSectionBinding.bind(inStockInfo);

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have passed.
      return new FrTickerOverviewTabBinding((ScrollView) rootView, clTickerContainer,
          binding_inCountryInfo, binding_inStockInfo, tvDescription, tvDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
