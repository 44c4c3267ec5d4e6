/*
 * Binds the image and the message text of the item_feed_ticker_empty layout. Callers reach it
 * through inflate or by calling bind on an existing tree. bind requires both views and reports the
 * first absent one by its resource name.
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

public final class ItemFeedTickerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNothingToShow;

  @NonNull
  public final TextView tvMessage;

  private ItemFeedTickerEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNothingToShow, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivNothingToShow = ivNothingToShow;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTickerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTickerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false, and the explicit addView
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_ticker_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTickerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a null result leaves it naming that view. For example, if
    // ivNothingToShow is found but tvMessage is not, the thrown message names tvMessage.
    missingId: {
      id = R.id.ivNothingToShow;
      ImageView ivNothingToShow = rootView.findViewById(id);
      if (ivNothingToShow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemFeedTickerEmptyBinding((ConstraintLayout) rootView, ivNothingToShow,
          tvMessage);
    }
    // Converts the id left at the break into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
