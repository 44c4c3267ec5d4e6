/*
 * Gives typed access to the fr_ticker_detail views: two images, a TabLayout, two text views and a
 * ViewPager2, plus the ConstraintLayout root under a second name, rootContainer. bind resolves
 * each child by id in field order, reuses the root for rootContainer without a lookup, and throws
 * naming the first missing id; the inflate overloads only create the tree and then call bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.valvario.invest.R;

public final class FrTickerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivStick;

  /**
   * Refers to the same ConstraintLayout as getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TabLayout tbDetails;

  @NonNull
  public final TextView tvTickerFullName;

  @NonNull
  public final TextView tvTickerShortName;

  @NonNull
  public final ViewPager2 vpTickerDetails;

  private FrTickerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFavorites,
      @NonNull ImageView ivStick, @NonNull ConstraintLayout rootContainer,
      @NonNull TabLayout tbDetails, @NonNull TextView tvTickerFullName,
      @NonNull TextView tvTickerShortName, @NonNull ViewPager2 vpTickerDetails) {
    this.rootView = rootView;
    this.ivFavorites = ivFavorites;
    this.ivStick = ivStick;
    this.rootContainer = rootContainer;
    this.tbDetails = tbDetails;
    this.tvTickerFullName = tvTickerFullName;
    this.tvTickerShortName = tvTickerShortName;
    this.vpTickerDetails = vpTickerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fr_ticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTickerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id left at the failed lookup, so control
    // reaches the throw below instead of the return.
    missingId: {
      id = R.id.ivFavorites;
      ImageView ivFavorites = rootView.findViewById(id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never be missing; it throws ClassCastException here
      // if the root has another type, before tbDetails is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tbDetails;
      TabLayout tbDetails = rootView.findViewById(id);
      if (tbDetails == null) {
        break missingId;
      }

      id = R.id.tvTickerFullName;
      TextView tvTickerFullName = rootView.findViewById(id);
      if (tvTickerFullName == null) {
        break missingId;
      }

      id = R.id.tvTickerShortName;
      TextView tvTickerShortName = rootView.findViewById(id);
      if (tvTickerShortName == null) {
        break missingId;
      }

      id = R.id.vpTickerDetails;
      ViewPager2 vpTickerDetails = rootView.findViewById(id);
      if (vpTickerDetails == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new FrTickerDetailBinding((ConstraintLayout) rootView, ivFavorites, ivStick,
          rootContainer, tbDetails, tvTickerFullName, tvTickerShortName, vpTickerDetails);
    }
    // For example, with ivFavorites and ivStick present but tbDetails absent, id equals
    // R.id.tbDetails, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
