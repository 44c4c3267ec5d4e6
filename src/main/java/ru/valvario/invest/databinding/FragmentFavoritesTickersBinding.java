/*
 * Binds the fragment_favorites_tickers layout to typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id, wraps
 * the included error layout in its own binding and stores everything in final fields. A binding
 * exists only when every listed view was found; otherwise bind throws a NullPointerException that
 * names the missing resource.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.valvario.invest.R;

/**
 * Holds one reference per required view; all are final and set once by the private constructor, so
 * they stay fixed for the binding's lifetime.
 */
public final class FragmentFavoritesTickersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final MaterialButton btnConfirmChanges;

  @NonNull
  public final CoordinatorLayout coordinatorSheet;

  /**
   * Kept as a nested binding over the included error sub-layout rather than a raw View, so the
   * views inside it are reachable.
   */
  @NonNull
  public final LayoutErrorRetrievingDataCompactBinding errorLayoutFavorTickers;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView rvFavorTickers;

  @NonNull
  public final ShimmerFrameLayout shimmerFavorTickers;

  @NonNull
  public final TextView tvFavorTickers;

  private FragmentFavoritesTickersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull MaterialButton btnConfirmChanges,
      @NonNull CoordinatorLayout coordinatorSheet,
      @NonNull LayoutErrorRetrievingDataCompactBinding errorLayoutFavorTickers,
      @NonNull ImageView ivChangeMode, @NonNull ImageView ivStick,
      @NonNull RecyclerView rvFavorTickers, @NonNull ShimmerFrameLayout shimmerFavorTickers,
      @NonNull TextView tvFavorTickers) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnConfirmChanges = btnConfirmChanges;
    this.coordinatorSheet = coordinatorSheet;
    this.errorLayoutFavorTickers = errorLayoutFavorTickers;
    this.ivChangeMode = ivChangeMode;
    this.ivStick = ivStick;
    this.rvFavorTickers = rvFavorTickers;
    this.shimmerFavorTickers = shimmerFavorTickers;
    this.tvFavorTickers = tvFavorTickers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesTickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesTickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself rather than the
    // parent, while parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_favorites_tickers, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesTickersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in field order; if both ivStick and rvFavorTickers were absent, only ivStick would
      // be reported, because the block exits at the first null.
      id = R.id.bottomSheetRoot;
      LinearLayout bottomSheetRoot = rootView.findViewById(id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.btnConfirmChanges;
      MaterialButton btnConfirmChanges = rootView.findViewById(id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.coordinator_sheet;
      CoordinatorLayout coordinatorSheet = rootView.findViewById(id);
      if (coordinatorSheet == null) {
        break missingId;
      }

      id = R.id.error_layout_favor_tickers;
      // Looked up as a plain View because only its subtree matters; the next line hands it to the
      // nested binding.
      View errorLayoutFavorTickers = rootView.findViewById(id);
      if (errorLayoutFavorTickers == null) {
        break missingId;
      }
      LayoutErrorRetrievingDataCompactBinding binding_errorLayoutFavorTickers = LayoutErrorRetrievingDataCompactBinding.bind(errorLayoutFavorTickers);

      id = R.id.ivChangeMode;
      ImageView ivChangeMode = rootView.findViewById(id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.rvFavorTickers;
      RecyclerView rvFavorTickers = rootView.findViewById(id);
      if (rvFavorTickers == null) {
        break missingId;
      }

      id = R.id.shimmerFavorTickers;
      ShimmerFrameLayout shimmerFavorTickers = rootView.findViewById(id);
      if (shimmerFavorTickers == null) {
        break missingId;
      }

      id = R.id.tv_favor_tickers;
      TextView tvFavorTickers = rootView.findViewById(id);
      if (tvFavorTickers == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // after every lookup succeeded.
      return new FragmentFavoritesTickersBinding((FrameLayout) rootView, bottomSheetRoot,
          btnConfirmChanges, coordinatorSheet, binding_errorLayoutFavorTickers, ivChangeMode,
          ivStick, rvFavorTickers, shimmerFavorTickers, tvFavorTickers);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName renders it as
    // package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
