/*
 * Inflates or wraps the item_starring_skeleton layout and gives typed references to its parts.
 * inflate builds the view tree and always ends in bind. bind looks up each required child by id
 * and builds the holder, or throws if a child is absent. The three stub children are wrapped in
 * nested ItemShimmerBinding holders, so callers reach their inner views through those.
 * sflNewsSkeleton is kept as the plain ShimmerFrameLayout.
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

public final class ItemStarringSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder made from the view with id firstStub; secondStub and thirdStub are built the
   * same way.
   */
  @NonNull
  public final ItemShimmerBinding firstStub;

  @NonNull
  public final ItemShimmerBinding secondStub;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding thirdStub;

  private ItemStarringSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding firstStub, @NonNull ItemShimmerBinding secondStub,
      @NonNull ShimmerFrameLayout sflNewsSkeleton, @NonNull ItemShimmerBinding thirdStub) {
    this.rootView = rootView;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.sflNewsSkeleton = sflNewsSkeleton;
    this.thirdStub = thirdStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarringSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarringSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is always false here and is done by hand below, so bind sees the same detached or
    // attached root either way.
    View root = inflater.inflate(R.layout.item_starring_skeleton, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarringSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.firstStub;
      View firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_firstStub = ItemShimmerBinding.bind(firstStub);

      id = R.id.secondStub;
      View secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_secondStub = ItemShimmerBinding.bind(secondStub);

      id = R.id.sflNewsSkeleton;
      // Checked after both earlier stubs, so the error names the first absent view in this order;
      // with secondStub and thirdStub both missing, the message names secondStub.
      ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.thirdStub;
      View thirdStub = rootView.findViewById(id);
      if (thirdStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_thirdStub = ItemShimmerBinding.bind(thirdStub);

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, before
      // any holder exists.
      return new ItemStarringSkeletonBinding((ConstraintLayout) rootView, binding_firstStub,
          binding_secondStub, sflNewsSkeleton, binding_thirdStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
