/*
 * Exposes the four views of the item_favorites_tickers_pult_empty layout as typed fields: an add
 * button, an image and two message texts. inflate creates the tree and passes it to bind. bind
 * finds each id in turn and builds the binding once all are found; a missing view stops the search
 * and is reported by name in a NullPointerException.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemFavoritesTickersPultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFavoriteCompany;

  @NonNull
  public final ImageView ivNothingToShow;

  @NonNull
  public final TextView tvExtraMessage;

  @NonNull
  public final TextView tvMainMessage;

  private ItemFavoritesTickersPultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFavoriteCompany, @NonNull ImageView ivNothingToShow,
      @NonNull TextView tvExtraMessage, @NonNull TextView tvMainMessage) {
    this.rootView = rootView;
    this.btnAddFavoriteCompany = btnAddFavoriteCompany;
    this.ivNothingToShow = ivNothingToShow;
    this.tvExtraMessage = tvExtraMessage;
    this.tvMainMessage = tvMainMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesTickersPultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesTickersPultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params,
    // and attaching happens only through addView, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_favorites_tickers_pult_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesTickersPultEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each findViewById, the break carries the id of the first absent
    // view. For example, with the button and image found but tvExtraMessage absent, id holds
    // R.id.tvExtraMessage.
    missingId: {
      id = R.id.btnAddFavoriteCompany;
      Button btnAddFavoriteCompany = rootView.findViewById(id);
      if (btnAddFavoriteCompany == null) {
        break missingId;
      }

      id = R.id.ivNothingToShow;
      ImageView ivNothingToShow = rootView.findViewById(id);
      if (ivNothingToShow == null) {
        break missingId;
      }

      id = R.id.tvExtraMessage;
      TextView tvExtraMessage = rootView.findViewById(id);
      if (tvExtraMessage == null) {
        break missingId;
      }

      id = R.id.tvMainMessage;
      TextView tvMainMessage = rootView.findViewById(id);
      if (tvMainMessage == null) {
        break missingId;
      }

      // Runs only once all four lookups are non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFavoritesTickersPultEmptyBinding((ConstraintLayout) rootView,
          btnAddFavoriteCompany, ivNothingToShow, tvExtraMessage, tvMainMessage);
    }
    // Turns the id left at the break into its package:type/entry name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
