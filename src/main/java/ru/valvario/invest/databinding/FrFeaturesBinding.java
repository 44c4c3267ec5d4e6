/*
 * Gives typed access to the fr_features layout: a continue Button, a ViewPager2 and a
 * DotsIndicator from the viewpagerdotsindicator library, all inside a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind resolves the three views in declaration
 * order and throws with the first missing ID.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.valvario.invest.R;

public final class FrFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeatureContinue;

  /**
   * The binding only stores the indicator. Connecting it to vpFeatures is left to the code that
   * uses this binding.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 vpFeatures;

  private FrFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeatureContinue, @NonNull DotsIndicator dotsIndicator,
      @NonNull ViewPager2 vpFeatures) {
    this.rootView = rootView;
    this.btnFeatureContinue = btnFeatureContinue;
    this.dotsIndicator = dotsIndicator;
    this.vpFeatures = vpFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is always the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fr_features, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the throw below.
    missingId: {
      id = R.id.btnFeatureContinue;
      Button btnFeatureContinue = (Button) rootView.findViewById(id);
      if (btnFeatureContinue == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The cast requires the view with this ID to be a DotsIndicator; any other type throws
      // ClassCastException.
      DotsIndicator dotsIndicator = (DotsIndicator) rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.vpFeatures;
      ViewPager2 vpFeatures = (ViewPager2) rootView.findViewById(id);
      if (vpFeatures == null) {
        break missingId;
      }

      return new FrFeaturesBinding((ConstraintLayout) rootView, btnFeatureContinue, dotsIndicator,
          vpFeatures);
    }
    // id holds the ID of the lookup that returned null, for example "<package>:id/vpFeatures" when
    // only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
