/*
 * Binds the item_advice_skeleton layout: a ConstraintLayout holding a shimmer container and four
 * included placeholder rows, each wrapped in an ItemShimmerBinding. inflate creates the tree and
 * passes it to bind. bind looks up the five ids in field order, binds each stub's subtree as soon
 * as it is found, and builds the object only after all five succeed. Any absent id ends binding
 * with a NullPointerException naming it.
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

public final class ItemAdviceSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four stub fields share this binding type, each over a separate included row found under its
   * own id.
   */
  @NonNull
  public final ItemShimmerBinding firstStub;

  @NonNull
  public final ItemShimmerBinding forthStub;

  @NonNull
  public final ItemShimmerBinding secondStub;

  /**
   * Shimmer container for the placeholder rows; it is checked fourth, between forthStub and
   * thirdStub.
   */
  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding thirdStub;

  private ItemAdviceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding firstStub, @NonNull ItemShimmerBinding forthStub,
      @NonNull ItemShimmerBinding secondStub, @NonNull ShimmerFrameLayout sflNewsSkeleton,
      @NonNull ItemShimmerBinding thirdStub) {
    this.rootView = rootView;
    this.firstStub = firstStub;
    this.forthStub = forthStub;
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
  public static ItemAdviceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the skeleton root, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_advice_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is firstStub, forthStub, secondStub, sflNewsSkeleton, thirdStub; if secondStub
      // and thirdStub were both missing, secondStub is reported.
      id = R.id.firstStub;
      View firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }
      // The nested bind works within this stub's subtree, so each stub's inner views resolve
      // separately from the other stubs.
      ItemShimmerBinding binding_firstStub = ItemShimmerBinding.bind(firstStub);

      id = R.id.forthStub;
      View forthStub = rootView.findViewById(id);
      if (forthStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_forthStub = ItemShimmerBinding.bind(forthStub);

      id = R.id.secondStub;
      View secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_secondStub = ItemShimmerBinding.bind(secondStub);

      id = R.id.sflNewsSkeleton;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAdviceSkeletonBinding((ConstraintLayout) rootView, binding_firstStub,
          binding_forthStub, binding_secondStub, sflNewsSkeleton, binding_thirdStub);
    }
    // id holds the failing lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
