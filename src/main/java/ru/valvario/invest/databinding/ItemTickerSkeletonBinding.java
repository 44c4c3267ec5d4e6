/*
 * Gives typed access to the item_ticker_skeleton layout. Three placeholder children
 * (changePercentSkeleton, logoSkeleton and nameSkeleton) are each wrapped in a nested
 * ItemShimmerBinding. sflNewsSkeleton is held as the plain ShimmerFrameLayout. bind finds these
 * four in that order and wraps each placeholder as soon as it is found. Any child missing makes
 * bind throw with the first absent id. inflate builds the views and always finishes through bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class ItemTickerSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the change-percent placeholder; callers reach its inner views through it.
   */
  @NonNull
  public final ItemShimmerBinding changePercentSkeleton;

  @NonNull
  public final ItemShimmerBinding logoSkeleton;

  @NonNull
  public final ItemShimmerBinding nameSkeleton;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  private ItemTickerSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding changePercentSkeleton,
      @NonNull ItemShimmerBinding logoSkeleton, @NonNull ItemShimmerBinding nameSkeleton,
      @NonNull ShimmerFrameLayout sflNewsSkeleton) {
    this.rootView = rootView;
    this.changePercentSkeleton = changePercentSkeleton;
    this.logoSkeleton = logoSkeleton;
    this.nameSkeleton = nameSkeleton;
    this.sflNewsSkeleton = sflNewsSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is forced false and handled by
    // the branch below.
    View root = inflater.inflate(R.layout.item_ticker_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickerSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.changePercentSkeleton;
      View changePercentSkeleton = rootView.findViewById(id);
      if (changePercentSkeleton == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so earlier placeholders are already
      // wrapped when a later view turns out to be missing. Those partial holders are then dropped,
      // because the block exits without building this class.
      ItemShimmerBinding binding_changePercentSkeleton = ItemShimmerBinding.bind(changePercentSkeleton);

      id = R.id.logoSkeleton;
      View logoSkeleton = rootView.findViewById(id);
      if (logoSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding binding_logoSkeleton = ItemShimmerBinding.bind(logoSkeleton);

      // nameSkeleton is checked third; with it and sflNewsSkeleton both absent, the message names
      // nameSkeleton.
      id = R.id.nameSkeleton;
      View nameSkeleton = rootView.findViewById(id);
      if (nameSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding binding_nameSkeleton = ItemShimmerBinding.bind(nameSkeleton);

      id = R.id.sflNewsSkeleton;
      ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all nested
      // binds have already run.
      return new ItemTickerSkeletonBinding((ConstraintLayout) rootView,
          binding_changePercentSkeleton, binding_logoSkeleton, binding_nameSkeleton,
          sflNewsSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
