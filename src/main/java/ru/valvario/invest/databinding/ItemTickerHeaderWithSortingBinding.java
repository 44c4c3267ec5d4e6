/*
 * Gives typed access to the item_ticker_header_with_sorting layout: the ImageView ivEditSorting
 * and the TextView tvTickerListHeader under a root ConstraintLayout. bind looks them up in that
 * order and stops at the first one absent, so the error always names the earliest missing view.
 * inflate builds the tree and always finishes through bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemTickerHeaderWithSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view found by id ivEditSorting; this class only holds the reference and sets no
   * behaviour on it.
   */
  @NonNull
  public final ImageView ivEditSorting;

  @NonNull
  public final TextView tvTickerListHeader;

  private ItemTickerHeaderWithSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditSorting, @NonNull TextView tvTickerListHeader) {
    this.rootView = rootView;
    this.ivEditSorting = ivEditSorting;
    this.tvTickerListHeader = tvTickerListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickerHeaderWithSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickerHeaderWithSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the explicit addView below
    // does the attach.
    View root = inflater.inflate(R.layout.item_ticker_header_with_sorting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickerHeaderWithSortingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivEditSorting;
      ImageView ivEditSorting = rootView.findViewById(id);
      if (ivEditSorting == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path name the right view;
      // with both views absent, the message names ivEditSorting, because the block exits at the
      // first miss.
      id = R.id.tvTickerListHeader;
      TextView tvTickerListHeader = rootView.findViewById(id);
      if (tvTickerListHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemTickerHeaderWithSortingBinding((ConstraintLayout) rootView, ivEditSorting,
          tvTickerListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
