/*
 * Wraps the item_ticker_header layout, exposing its root ConstraintLayout and the TextView
 * tvTickerHeader. Creation always passes through bind, which looks the TextView up once and either
 * builds the holder or throws an error naming the absent id.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemTickerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTickerHeader;

  /**
   * Private, so every instance comes from bind with a non-null tvTickerHeader.
   */
  private ItemTickerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTickerHeader) {
    this.rootView = rootView;
    this.tvTickerHeader = tvTickerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_ticker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickerHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvTickerHeader;
      // The search includes rootView and all its descendants.
      TextView tvTickerHeader = rootView.findViewById(id);
      if (tvTickerHeader == null) {
        break missingId;
      }

      return new ItemTickerHeaderBinding((ConstraintLayout) rootView, tvTickerHeader);
    }
    // id still holds R.id.tvTickerHeader, so the error names that resource in the form
    // package:id/tvTickerHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
