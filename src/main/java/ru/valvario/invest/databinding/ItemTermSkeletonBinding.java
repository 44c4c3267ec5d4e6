/*
 * Gives typed access to the item_term_skeleton layout. bind finds two children in a fixed order:
 * logoSkeleton, which is wrapped in a nested ItemShimmerBinding, and the ShimmerFrameLayout
 * sflNewsSkeleton, which is kept as is. inflate always ends in bind, so a layout missing either
 * child fails at creation with an error naming it.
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

public final class ItemTermSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the logo placeholder; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ItemShimmerBinding logoSkeleton;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  private ItemTermSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding logoSkeleton, @NonNull ShimmerFrameLayout sflNewsSkeleton) {
    this.rootView = rootView;
    this.logoSkeleton = logoSkeleton;
    this.sflNewsSkeleton = sflNewsSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params; attaching, if asked
    // for, follows.
    View root = inflater.inflate(R.layout.item_term_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.logoSkeleton;
      View logoSkeleton = rootView.findViewById(id);
      if (logoSkeleton == null) {
        break missingId;
      }
      // This runs before sflNewsSkeleton is checked, so any exception from ItemShimmerBinding.bind
      // surfaces ahead of a missing-view error for the later id.
      ItemShimmerBinding binding_logoSkeleton = ItemShimmerBinding.bind(logoSkeleton);

      id = R.id.sflNewsSkeleton;
      ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemTermSkeletonBinding((ConstraintLayout) rootView, binding_logoSkeleton,
          sflNewsSkeleton);
    }
    // If logoSkeleton is present but sflNewsSkeleton is not, id was reassigned just before the
    // miss, so the message names sflNewsSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
