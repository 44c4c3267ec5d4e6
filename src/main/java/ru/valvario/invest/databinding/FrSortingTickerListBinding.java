/*
 * Binds the fr_sorting_ticker_list layout, rooted in a ConstraintLayout, to eight typed final
 * fields. inflate expands the layout and defers to bind, which looks up each child ID in a fixed
 * order and either constructs the holder or throws a NullPointerException naming the first ID it
 * could not find.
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

import com.google.android.material.button.MaterialButton;

import ru.valvario.invest.R;

public final class FrSortingTickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmChanges;

  @NonNull
  public final ConstraintLayout clAlphabetContainer;

  @NonNull
  public final ConstraintLayout clLeadersContainer;

  @NonNull
  public final ImageView ivAlphabetSorting;

  @NonNull
  public final ImageView ivLeadersSorting;

  /**
   * R.id values are shared across layouts, so this is the same constant used for the ivStick
   * lookup in the fr_pult binding; each binding searches only its own root.
   */
  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvSortingHeader;

  /**
   * Plain View type, so the lookup accepts any view class declared under this ID.
   */
  @NonNull
  public final View vSortingTypeDivider;

  private FrSortingTickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmChanges, @NonNull ConstraintLayout clAlphabetContainer,
      @NonNull ConstraintLayout clLeadersContainer, @NonNull ImageView ivAlphabetSorting,
      @NonNull ImageView ivLeadersSorting, @NonNull ImageView ivStick,
      @NonNull TextView tvSortingHeader, @NonNull View vSortingTypeDivider) {
    this.rootView = rootView;
    this.btnConfirmChanges = btnConfirmChanges;
    this.clAlphabetContainer = clAlphabetContainer;
    this.clLeadersContainer = clLeadersContainer;
    this.ivAlphabetSorting = ivAlphabetSorting;
    this.ivLeadersSorting = ivLeadersSorting;
    this.ivStick = ivStick;
    this.tvSortingHeader = tvSortingHeader;
    this.vSortingTypeDivider = vSortingTypeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSortingTickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSortingTickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // receives the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.fr_sorting_ticker_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSortingTickerListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; for example, if only btnConfirmChanges were absent, the very first check breaks with
    // id equal to R.id.btnConfirmChanges.
    missingId: {
      id = R.id.btnConfirmChanges;
      MaterialButton btnConfirmChanges = rootView.findViewById(id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.clAlphabetContainer;
      ConstraintLayout clAlphabetContainer = rootView.findViewById(id);
      if (clAlphabetContainer == null) {
        break missingId;
      }

      id = R.id.clLeadersContainer;
      ConstraintLayout clLeadersContainer = rootView.findViewById(id);
      if (clLeadersContainer == null) {
        break missingId;
      }

      id = R.id.ivAlphabetSorting;
      ImageView ivAlphabetSorting = rootView.findViewById(id);
      if (ivAlphabetSorting == null) {
        break missingId;
      }

      id = R.id.ivLeadersSorting;
      ImageView ivLeadersSorting = rootView.findViewById(id);
      if (ivLeadersSorting == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.tvSortingHeader;
      TextView tvSortingHeader = rootView.findViewById(id);
      if (tvSortingHeader == null) {
        break missingId;
      }

      id = R.id.vSortingTypeDivider;
      View vSortingTypeDivider = rootView.findViewById(id);
      if (vSortingTypeDivider == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all eight children were found.
      return new FrSortingTickerListBinding((ConstraintLayout) rootView, btnConfirmChanges,
          clAlphabetContainer, clLeadersContainer, ivAlphabetSorting, ivLeadersSorting, ivStick,
          tvSortingHeader, vSortingTypeDivider);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message, so the
    // failure names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
