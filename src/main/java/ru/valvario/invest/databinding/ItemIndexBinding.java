/*
 * Binds the index item layout by looking up a price container, a DailyGraphView, a direction arrow
 * and three text views by id, and keeping them in final fields for the caller. inflate builds the
 * view tree and delegates to bind. Lookups run in a fixed order, and the first missing id is
 * reported in a NullPointerException. The root must be a ConstraintLayout.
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
import ru.valvario.invest.common.view.DailyGraphView;

public final class ItemIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * DailyGraphView is the app's own view class; the cast in bind requires the view with this id to
   * be of that type.
   */
  @NonNull
  public final DailyGraphView dailyGraphView;

  @NonNull
  public final ImageView ivIndexPriceDirectionArrow;

  @NonNull
  public final TextView tvIndexChange;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final TextView tvIndexPrice;

  private ItemIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPrice,
      @NonNull DailyGraphView dailyGraphView, @NonNull ImageView ivIndexPriceDirectionArrow,
      @NonNull TextView tvIndexChange, @NonNull TextView tvIndexName,
      @NonNull TextView tvIndexPrice) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.dailyGraphView = dailyGraphView;
    this.ivIndexPriceDirectionArrow = ivIndexPriceDirectionArrow;
    this.tvIndexChange = tvIndexChange;
    this.tvIndexName = tvIndexName;
    this.tvIndexPrice = tvIndexPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // clPrice is looked up first, so its id is the one reported when several views are missing.
      id = R.id.clPrice;
      ConstraintLayout clPrice = (ConstraintLayout) rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.dailyGraphView;
      DailyGraphView dailyGraphView = (DailyGraphView) rootView.findViewById(id);
      if (dailyGraphView == null) {
        break missingId;
      }

      id = R.id.ivIndexPriceDirectionArrow;
      ImageView ivIndexPriceDirectionArrow = (ImageView) rootView.findViewById(id);
      if (ivIndexPriceDirectionArrow == null) {
        break missingId;
      }

      id = R.id.tvIndexChange;
      TextView tvIndexChange = (TextView) rootView.findViewById(id);
      if (tvIndexChange == null) {
        break missingId;
      }

      id = R.id.tvIndexName;
      TextView tvIndexName = (TextView) rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.tvIndexPrice;
      TextView tvIndexPrice = (TextView) rootView.findViewById(id);
      if (tvIndexPrice == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above either succeeded or left the
      // block.
      return new ItemIndexBinding((ConstraintLayout) rootView, clPrice, dailyGraphView,
          ivIndexPriceDirectionArrow, tvIndexChange, tvIndexName, tvIndexPrice);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
