/*
 * Holds direct references to the views of the layout_features_pult layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds twenty-one child views by id in a fixed order and stops at the first absent
 * one. When all are found, the private constructor stores them in final fields next to the root;
 * otherwise bind throws a NullPointerException naming the absent id. An instance keeps no state
 * beyond these references.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class LayoutFeaturesPultBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The skeleton fields and vDivider are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View firstChangePercentSkeleton;

  @NonNull
  public final View firstLogoSkeleton;

  @NonNull
  public final View firstNameSkeleton;

  @NonNull
  public final ImageView ivFirstLogo;

  @NonNull
  public final ImageView ivSecondLogo;

  /**
   * Typed as LinearLayout because bind assigns the findViewById result to that type; a view of
   * another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llTickerSkeletons;

  @NonNull
  public final View secondChangePercentSkeleton;

  @NonNull
  public final View secondLogoSkeleton;

  @NonNull
  public final View secondNameSkeleton;

  @NonNull
  public final TextView tvFeatureHeader;

  @NonNull
  public final TextView tvFirstChangePercent;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvFirstShortName;

  @NonNull
  public final TextView tvSecondChangePercent;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvSecondShortName;

  @NonNull
  public final TextView tvWelcomeDescription;

  @NonNull
  public final TextView tvWelcomeHeader;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, which calls it after every lookup returned
   * non-null; each field therefore stays non-null for the life of the object.
   */
  private LayoutFeaturesPultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstChangePercentSkeleton, @NonNull View firstLogoSkeleton,
      @NonNull View firstNameSkeleton, @NonNull ImageView ivFirstLogo,
      @NonNull ImageView ivSecondLogo, @NonNull LinearLayout llTickerSkeletons,
      @NonNull View secondChangePercentSkeleton, @NonNull View secondLogoSkeleton,
      @NonNull View secondNameSkeleton, @NonNull TextView tvFeatureHeader,
      @NonNull TextView tvFirstChangePercent, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstPrice, @NonNull TextView tvFirstShortName,
      @NonNull TextView tvSecondChangePercent, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondPrice, @NonNull TextView tvSecondShortName,
      @NonNull TextView tvWelcomeDescription, @NonNull TextView tvWelcomeHeader,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.firstChangePercentSkeleton = firstChangePercentSkeleton;
    this.firstLogoSkeleton = firstLogoSkeleton;
    this.firstNameSkeleton = firstNameSkeleton;
    this.ivFirstLogo = ivFirstLogo;
    this.ivSecondLogo = ivSecondLogo;
    this.llTickerSkeletons = llTickerSkeletons;
    this.secondChangePercentSkeleton = secondChangePercentSkeleton;
    this.secondLogoSkeleton = secondLogoSkeleton;
    this.secondNameSkeleton = secondNameSkeleton;
    this.tvFeatureHeader = tvFeatureHeader;
    this.tvFirstChangePercent = tvFirstChangePercent;
    this.tvFirstName = tvFirstName;
    this.tvFirstPrice = tvFirstPrice;
    this.tvFirstShortName = tvFirstShortName;
    this.tvSecondChangePercent = tvSecondChangePercent;
    this.tvSecondName = tvSecondName;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondShortName = tvSecondShortName;
    this.tvWelcomeDescription = tvWelcomeDescription;
    this.tvWelcomeHeader = tvWelcomeHeader;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutFeaturesPultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturesPultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the wrong view. Passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.layout_features_pult, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and checks run in bind whether or not the root was attached.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on ones from inflate. The root
   * must be a ConstraintLayout, and findViewById searches it and its descendants for all
   * twenty-one ids.
   */
  @NonNull
  public static LayoutFeaturesPultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so control reaches the throw below with id
    // still holding the last id tried.
    missingId: {
      // Lookups run in a fixed order: if, say, tvFirstName is absent, the block exits with id
      // equal to R.id.tvFirstName, and the views after it are never looked up.
      id = R.id.firstChangePercentSkeleton;
      View firstChangePercentSkeleton = rootView.findViewById(id);
      if (firstChangePercentSkeleton == null) {
        break missingId;
      }

      id = R.id.firstLogoSkeleton;
      View firstLogoSkeleton = rootView.findViewById(id);
      if (firstLogoSkeleton == null) {
        break missingId;
      }

      id = R.id.firstNameSkeleton;
      View firstNameSkeleton = rootView.findViewById(id);
      if (firstNameSkeleton == null) {
        break missingId;
      }

      id = R.id.ivFirstLogo;
      ImageView ivFirstLogo = rootView.findViewById(id);
      if (ivFirstLogo == null) {
        break missingId;
      }

      id = R.id.ivSecondLogo;
      ImageView ivSecondLogo = rootView.findViewById(id);
      if (ivSecondLogo == null) {
        break missingId;
      }

      id = R.id.llTickerSkeletons;
      LinearLayout llTickerSkeletons = rootView.findViewById(id);
      if (llTickerSkeletons == null) {
        break missingId;
      }

      id = R.id.secondChangePercentSkeleton;
      View secondChangePercentSkeleton = rootView.findViewById(id);
      if (secondChangePercentSkeleton == null) {
        break missingId;
      }

      id = R.id.secondLogoSkeleton;
      View secondLogoSkeleton = rootView.findViewById(id);
      if (secondLogoSkeleton == null) {
        break missingId;
      }

      id = R.id.secondNameSkeleton;
      View secondNameSkeleton = rootView.findViewById(id);
      if (secondNameSkeleton == null) {
        break missingId;
      }

      id = R.id.tvFeatureHeader;
      TextView tvFeatureHeader = rootView.findViewById(id);
      if (tvFeatureHeader == null) {
        break missingId;
      }

      id = R.id.tvFirstChangePercent;
      TextView tvFirstChangePercent = rootView.findViewById(id);
      if (tvFirstChangePercent == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      TextView tvFirstPrice = rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstShortName;
      TextView tvFirstShortName = rootView.findViewById(id);
      if (tvFirstShortName == null) {
        break missingId;
      }

      id = R.id.tvSecondChangePercent;
      TextView tvSecondChangePercent = rootView.findViewById(id);
      if (tvSecondChangePercent == null) {
        break missingId;
      }

      id = R.id.tvSecondName;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      TextView tvSecondPrice = rootView.findViewById(id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondShortName;
      TextView tvSecondShortName = rootView.findViewById(id);
      if (tvSecondShortName == null) {
        break missingId;
      }

      id = R.id.tvWelcomeDescription;
      TextView tvWelcomeDescription = rootView.findViewById(id);
      if (tvWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcomeHeader;
      TextView tvWelcomeHeader = rootView.findViewById(id);
      if (tvWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new LayoutFeaturesPultBinding((ConstraintLayout) rootView, firstChangePercentSkeleton,
          firstLogoSkeleton, firstNameSkeleton, ivFirstLogo, ivSecondLogo, llTickerSkeletons,
          secondChangePercentSkeleton, secondLogoSkeleton, secondNameSkeleton, tvFeatureHeader,
          tvFirstChangePercent, tvFirstName, tvFirstPrice, tvFirstShortName,
          tvSecondChangePercent, tvSecondName, tvSecondPrice, tvSecondShortName,
          tvWelcomeDescription, tvWelcomeHeader, vDivider);
    }
    // Turns the numeric id into its full resource name for the message; reached only when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
