/*
 * Binds the item_ticker_pult layout to typed references for one logo ImageView and four TextViews
 * under a root ConstraintLayout. inflate builds the tree and always ends in bind. bind looks the
 * five views up in a fixed order and builds the holder only when all are found. Otherwise it
 * throws at the first one missing, so one layout error is reported at a time.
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

public final class ItemTickerPultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from bind, so references stay tied to the root
   * they were found in.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShortName;

  private ItemTickerPultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvChangePercent, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvChangePercent = tvChangePercent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickerPultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickerPultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching, when requested, is a
    // separate step.
    View root = inflater.inflate(R.layout.item_ticker_pult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickerPultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // Lookup order is ivLogo, tvChangePercent, tvName, tvPrice, tvShortName; if tvName and
      // tvShortName are both absent, the block exits at tvName and only that id is reported.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = rootView.findViewById(id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five views were found.
      return new ItemTickerPultBinding((ConstraintLayout) rootView, ivLogo, tvChangePercent, tvName,
          tvPrice, tvShortName);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
