/*
 * Wraps the item_tickers_search_pult_empty layout, exposing its root ConstraintLayout and the
 * ImageView ivSearchIcon. Creation always passes through bind, which looks that view up once and
 * throws NullPointerException naming its id if it is absent.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemTickersSearchPultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Private; only bind calls it, after checking ivSearchIcon for null.
   */
  private ItemTickersSearchPultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchIcon) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickersSearchPultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickersSearchPultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs as its starting
    // point.
    View root = inflater.inflate(R.layout.item_tickers_search_pult_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickersSearchPultEmptyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTickersSearchPultEmptyBinding((ConstraintLayout) rootView, ivSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On a miss, the message is "Missing required view with ID: " followed by the name of
    // R.id.ivSearchIcon in the form package:id/ivSearchIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
