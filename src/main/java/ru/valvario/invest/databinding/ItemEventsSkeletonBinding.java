/*
 * Wraps the item_events_skeleton layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * every required child by id, wraps six of them in ItemShimmerBinding, and calls the private
 * constructor only when all eight are present. The binding holds final references and no other
 * state, so one instance stays tied to one inflated tree.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * is non-null when bind returns.
 */
public final class ItemEventsSkeletonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemShimmerBinding descriptionSkeleton;

  @NonNull
  public final ItemShimmerBinding descriptionSkeleton1;

  @NonNull
  public final ItemShimmerBinding descriptionSkeleton2;

  @NonNull
  public final ItemShimmerBinding iconSkeleton;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding timeSkeleton;

  @NonNull
  public final ItemShimmerBinding titleSkeleton;

  @NonNull
  public final View vDivider;

  private ItemEventsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemShimmerBinding descriptionSkeleton,
      @NonNull ItemShimmerBinding descriptionSkeleton1,
      @NonNull ItemShimmerBinding descriptionSkeleton2, @NonNull ItemShimmerBinding iconSkeleton,
      @NonNull ShimmerFrameLayout sflNewsSkeleton, @NonNull ItemShimmerBinding timeSkeleton,
      @NonNull ItemShimmerBinding titleSkeleton, @NonNull View vDivider) {
    this.rootView = rootView;
    this.descriptionSkeleton = descriptionSkeleton;
    this.descriptionSkeleton1 = descriptionSkeleton1;
    this.descriptionSkeleton2 = descriptionSkeleton2;
    this.iconSkeleton = iconSkeleton;
    this.sflNewsSkeleton = sflNewsSkeleton;
    this.timeSkeleton = timeSkeleton;
    this.titleSkeleton = titleSkeleton;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while the
    // attaching happens only in the addView below. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_events_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if descriptionSkeleton and descriptionSkeleton1 resolve but
    // descriptionSkeleton2 does not, the block exits with id equal to R.id.descriptionSkeleton2,
    // and the exception message names that view.
    missingId: {
      id = R.id.descriptionSkeleton;
      View descriptionSkeleton = rootView.findViewById(id);
      if (descriptionSkeleton == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its view is found, before the later lookups; a later
      // miss throws and discards it with the rest.
      ItemShimmerBinding binding_descriptionSkeleton = ItemShimmerBinding.bind(descriptionSkeleton);

      id = R.id.descriptionSkeleton1;
      View descriptionSkeleton1 = rootView.findViewById(id);
      if (descriptionSkeleton1 == null) {
        break missingId;
      }
      ItemShimmerBinding binding_descriptionSkeleton1 = ItemShimmerBinding.bind(descriptionSkeleton1);

      id = R.id.descriptionSkeleton2;
      View descriptionSkeleton2 = rootView.findViewById(id);
      if (descriptionSkeleton2 == null) {
        break missingId;
      }
      ItemShimmerBinding binding_descriptionSkeleton2 = ItemShimmerBinding.bind(descriptionSkeleton2);

      id = R.id.iconSkeleton;
      View iconSkeleton = rootView.findViewById(id);
      if (iconSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding binding_iconSkeleton = ItemShimmerBinding.bind(iconSkeleton);

      id = R.id.sflNewsSkeleton;
      // Held as the ShimmerFrameLayout itself rather than a sub-binding, so a view with this id of
      // another type fails the assignment with ClassCastException.
      ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.timeSkeleton;
      View timeSkeleton = rootView.findViewById(id);
      if (timeSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding binding_timeSkeleton = ItemShimmerBinding.bind(timeSkeleton);

      id = R.id.titleSkeleton;
      View titleSkeleton = rootView.findViewById(id);
      if (titleSkeleton == null) {
        break missingId;
      }
      ItemShimmerBinding binding_titleSkeleton = ItemShimmerBinding.bind(titleSkeleton);

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemEventsSkeletonBinding((ConstraintLayout) rootView, binding_descriptionSkeleton,
          binding_descriptionSkeleton1, binding_descriptionSkeleton2, binding_iconSkeleton,
          sflNewsSkeleton, binding_timeSkeleton, binding_titleSkeleton, vDivider);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
