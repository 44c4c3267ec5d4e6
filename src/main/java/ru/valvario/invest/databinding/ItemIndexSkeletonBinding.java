/*
 * Binds the index skeleton layout: its three stub placeholders are each wrapped in an
 * ItemShimmerBinding, and its ShimmerFrameLayout is kept as a plain view. inflate creates the tree
 * and delegates to bind. bind checks ids in the order firstStub, secondStub, sflNewsSkeleton,
 * thirdStub and throws a NullPointerException naming the first one that is absent.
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

public final class ItemIndexSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding around a child view. ItemShimmerBinding.bind casts the found view, so the
   * layout must place a TextView under this id.
   */
  @NonNull
  public final ItemShimmerBinding firstStub;

  @NonNull
  public final ItemShimmerBinding secondStub;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding thirdStub;

  private ItemIndexSkeletonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIndexSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below only if requested. As in the other inflate methods,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexSkeletonBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.firstStub;
      View firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }
      ItemShimmerBinding firstStubBinding = ItemShimmerBinding.bind(firstStub);

      id = R.id.secondStub;
      View secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }
      ItemShimmerBinding secondStubBinding = ItemShimmerBinding.bind(secondStub);

      id = R.id.sflNewsSkeleton;
      // The shimmer container is checked between the second and third stubs, so its id is reported
      // ahead of thirdStub's when both are missing.
      ShimmerFrameLayout sflNewsSkeleton = (ShimmerFrameLayout) rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.thirdStub;
      View thirdStub = rootView.findViewById(id);
      if (thirdStub == null) {
        break missingId;
      }
      ItemShimmerBinding thirdStubBinding = ItemShimmerBinding.bind(thirdStub);

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException at this point, not with the missing-id message.
      return new ItemIndexSkeletonBinding((ConstraintLayout) rootView, firstStubBinding,
          secondStubBinding, sflNewsSkeleton, thirdStubBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
