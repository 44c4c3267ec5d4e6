/*
 * Binds the item_advice layout: a ConstraintLayout root holding an image, a time label and a title
 * label. inflate creates the tree, and bind checks for all three children before wrapping them. If
 * one is absent, bind throws a NullPointerException naming the first missing id.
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

public final class ItemAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdviceImage;

  @NonNull
  public final TextView tvAdviceTime;

  @NonNull
  public final TextView tvAdviceTitle;

  private ItemAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdviceImage,
      @NonNull TextView tvAdviceTime, @NonNull TextView tvAdviceTitle) {
    this.rootView = rootView;
    this.ivAdviceImage = ivAdviceImage;
    this.tvAdviceTime = tvAdviceTime;
    this.tvAdviceTitle = tvAdviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root, with parent only supplying
    // matching layout params.
    View root = inflater.inflate(R.layout.item_advice, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, then time, then title; the first null among them ends the block with
      // its id.
      id = R.id.ivAdviceImage;
      ImageView ivAdviceImage = rootView.findViewById(id);
      if (ivAdviceImage == null) {
        break missingId;
      }

      id = R.id.tvAdviceTime;
      TextView tvAdviceTime = rootView.findViewById(id);
      if (tvAdviceTime == null) {
        break missingId;
      }

      id = R.id.tvAdviceTitle;
      TextView tvAdviceTitle = rootView.findViewById(id);
      if (tvAdviceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAdviceBinding((ConstraintLayout) rootView, ivAdviceImage, tvAdviceTime,
          tvAdviceTitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
