/*
 * Binds the inflated forecast skeleton layout to typed fields, so callers can reach its
 * placeholder pieces without their own view lookups. The static inflate methods build the view
 * tree from the layout and pass its root to bind. bind finds each child by id in a fixed order and
 * wraps every placeholder child in an ItemShimmerBinding. The root is cast to ConstraintLayout and
 * stored twice, as the private root and as clForecastSkeletonRootContainer. If any required child
 * is absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial object.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class ItemForecastSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clForecastSkeletonRootContainer, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ItemShimmerBinding field wraps one child view found by id. That view must be a TextView,
   * since ItemShimmerBinding.bind casts its root to that type.
   */
  @NonNull
  public final ItemShimmerBinding analystLabelSkeleton;

  @NonNull
  public final ItemShimmerBinding analystSkeleton;

  @NonNull
  public final ItemShimmerBinding changePercentSkeleton;

  @NonNull
  public final ConstraintLayout clForecastSkeletonRootContainer;

  @NonNull
  public final ItemShimmerBinding dateSkeleton;

  @NonNull
  public final ItemShimmerBinding forecastPriceSkeleton;

  /**
   * The Guideline and the ShimmerFrameLayout are stored as plain views with no nested binding,
   * because bind only casts them.
   */
  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ItemShimmerBinding logoSkeleton;

  @NonNull
  public final ItemShimmerBinding nameSkeleton;

  @NonNull
  public final ItemShimmerBinding priceSkeleton;

  @NonNull
  public final ItemShimmerBinding reliabilityLabelSkeleton;

  @NonNull
  public final ItemShimmerBinding reliabilitySkeleton;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding shortNameSkeleton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemForecastSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding analystLabelSkeleton, @NonNull ItemShimmerBinding analystSkeleton,
      @NonNull ItemShimmerBinding changePercentSkeleton,
      @NonNull ConstraintLayout clForecastSkeletonRootContainer,
      @NonNull ItemShimmerBinding dateSkeleton, @NonNull ItemShimmerBinding forecastPriceSkeleton,
      @NonNull Guideline gdlStart, @NonNull ItemShimmerBinding logoSkeleton,
      @NonNull ItemShimmerBinding nameSkeleton, @NonNull ItemShimmerBinding priceSkeleton,
      @NonNull ItemShimmerBinding reliabilityLabelSkeleton,
      @NonNull ItemShimmerBinding reliabilitySkeleton, @NonNull ShimmerFrameLayout sflNewsSkeleton,
      @NonNull ItemShimmerBinding shortNameSkeleton) {
    this.rootView = rootView;
    this.analystLabelSkeleton = analystLabelSkeleton;
    this.analystSkeleton = analystSkeleton;
    this.changePercentSkeleton = changePercentSkeleton;
    this.clForecastSkeletonRootContainer = clForecastSkeletonRootContainer;
    this.dateSkeleton = dateSkeleton;
    this.forecastPriceSkeleton = forecastPriceSkeleton;
    this.gdlStart = gdlStart;
    this.logoSkeleton = logoSkeleton;
    this.nameSkeleton = nameSkeleton;
    this.priceSkeleton = priceSkeleton;
    this.reliabilityLabelSkeleton = reliabilityLabelSkeleton;
    this.reliabilitySkeleton = reliabilitySkeleton;
    this.sflNewsSkeleton = sflNewsSkeleton;
    this.shortNameSkeleton = shortNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemForecastSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then attaches by
    // hand only when asked. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_forecast_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view tree whose root is a ConstraintLayout holding all the listed ids; a root of
   * another type makes the casts throw ClassCastException.
   */
  @NonNull
  public static ItemForecastSkeletonBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both analystLabelSkeleton and
      // dateSkeleton are missing, the block is left at the first check, so analystLabelSkeleton is
      // named.
      id = R.id.analystLabelSkeleton;
      View analystLabelSkeleton = rootView.findViewById(id);
      if (analystLabelSkeleton == null) {
        break missingId;
      }
      // Each wrapper is built right after its lookup succeeds, so a later missing view still
      // aborts after earlier wrappers exist; those are then dropped with the failed call.
      ItemShimmerBinding analystLabelSkeletonBinding = ItemShimmerBinding.bind(analystLabelSkeleton);

      id = R.id.analystSkeleton;
      View analystSkeleton = rootView.findViewById(id);
      if (analystSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding analystSkeletonBinding = ItemShimmerBinding.bind(analystSkeleton);

      id = R.id.changePercentSkeleton;
      View changePercentSkeleton = rootView.findViewById(id);
      if (changePercentSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding changePercentSkeletonBinding = ItemShimmerBinding.bind(changePercentSkeleton);

      // No lookup is needed because this container is the root view itself, so id is left
      // unchanged and this step can never be the reported one.
      ConstraintLayout clForecastSkeletonRootContainer = (ConstraintLayout) rootView;

      id = R.id.dateSkeleton;
      View dateSkeleton = rootView.findViewById(id);
      if (dateSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding dateSkeletonBinding = ItemShimmerBinding.bind(dateSkeleton);

      id = R.id.forecastPriceSkeleton;
      View forecastPriceSkeleton = rootView.findViewById(id);
      if (forecastPriceSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding forecastPriceSkeletonBinding = ItemShimmerBinding.bind(forecastPriceSkeleton);

      id = R.id.gdlStart;
      // findViewById searches the root and its descendants. The cast assumes the view under this
      // id is a Guideline; any other type throws ClassCastException before the null check.
      Guideline gdlStart = (Guideline) rootView.findViewById(id);
      if (gdlStart == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      View logoSkeleton = rootView.findViewById(id);
      if (logoSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding logoSkeletonBinding = ItemShimmerBinding.bind(logoSkeleton);

      id = R.id.nameSkeleton;
      View nameSkeleton = rootView.findViewById(id);
      if (nameSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding nameSkeletonBinding = ItemShimmerBinding.bind(nameSkeleton);

      id = R.id.priceSkeleton;
      View priceSkeleton = rootView.findViewById(id);
      if (priceSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding priceSkeletonBinding = ItemShimmerBinding.bind(priceSkeleton);

      id = R.id.reliabilityLabelSkeleton;
      View reliabilityLabelSkeleton = rootView.findViewById(id);
      if (reliabilityLabelSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding reliabilityLabelSkeletonBinding = ItemShimmerBinding.bind(reliabilityLabelSkeleton);

      id = R.id.reliabilitySkeleton;
      View reliabilitySkeleton = rootView.findViewById(id);
      if (reliabilitySkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding reliabilitySkeletonBinding = ItemShimmerBinding.bind(reliabilitySkeleton);

      id = R.id.sflNewsSkeleton;
      ShimmerFrameLayout sflNewsSkeleton = (ShimmerFrameLayout) rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.shortNameSkeleton;
      View shortNameSkeleton = rootView.findViewById(id);
      if (shortNameSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding shortNameSkeletonBinding = ItemShimmerBinding.bind(shortNameSkeleton);

      // Reached only when every lookup succeeded. The root is cast again here, giving the same
      // object as clForecastSkeletonRootContainer.
      return new ItemForecastSkeletonBinding((ConstraintLayout) rootView,
          analystLabelSkeletonBinding, analystSkeletonBinding, changePercentSkeletonBinding,
          clForecastSkeletonRootContainer, dateSkeletonBinding, forecastPriceSkeletonBinding,
          gdlStart, logoSkeletonBinding, nameSkeletonBinding, priceSkeletonBinding,
          reliabilityLabelSkeletonBinding, reliabilitySkeletonBinding, sflNewsSkeleton,
          shortNameSkeletonBinding);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
