/*
 * Wraps the fr_competitor_indicators layout, whose root LinearLayout also serves as the
 * competitors list. No child lookups are made: bind checks the root for null and casts it.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrCompetitorIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   * Children added here are added to the root.
   */
  @NonNull
  public final LinearLayout llCompetitorsList;

  private FrCompetitorIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompetitorsList) {
    this.rootView = rootView;
    this.llCompetitorsList = llCompetitorsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrCompetitorIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrCompetitorIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent even when one is given, so the returned root is the
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.fr_competitor_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrCompetitorIndicatorsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the competitors list
    LinearLayout llCompetitorsList = (LinearLayout) rootView;

    return new FrCompetitorIndicatorsBinding((LinearLayout) rootView, llCompetitorsList);
  }
}
