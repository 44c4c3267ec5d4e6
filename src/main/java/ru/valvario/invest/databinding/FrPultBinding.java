/*
 * Binds the views of the fr_pult layout to typed final fields so callers can reach each child
 * without their own lookups. Either inflate overload expands the layout and hands the result to
 * bind. bind looks up 24 required child IDs in a fixed order and either builds the holder through
 * the private constructor or throws on the first absent one. The root must be a ConstraintLayout
 * because bind casts it, and getRoot returns that same instance. Instances hold nothing else.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.BadgeHeaderView;
import ru.valvario.invest.screens.pult.indexes.IndexesRecyclerView;

public final class FrPultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottSheetAllMarket;

  @NonNull
  public final CoordinatorLayout bottSheetPult;

  @NonNull
  public final Button btAllListFavorites;

  @NonNull
  public final ConstraintLayout clFavoritesList;

  @NonNull
  public final ConstraintLayout clSearchBottomSheet;

  @NonNull
  public final EditText etxSearch;

  @NonNull
  public final FrameLayout flAllMarketHeader;

  @NonNull
  public final FrameLayout flPultHeader;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivEditFavorites;

  @NonNull
  public final ImageView ivSearchLoupe;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView rvFavorites;

  /**
   * Typed as IndexesRecyclerView, so the view declared under this ID must be that class or a
   * subclass; otherwise assigning the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final IndexesRecyclerView rvIndexes;

  @NonNull
  public final RecyclerView rvPultFeed;

  @NonNull
  public final RecyclerView rvTickerSearch;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TabLayout tbAllMarket;

  @NonNull
  public final TextView tvFavoritesHeader;

  @NonNull
  public final TextView tvNewsHeader;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final BadgeHeaderView viewAllMarketTitle;

  @NonNull
  public final BadgeHeaderView viewPultTitle;

  @NonNull
  public final ViewPager2 vpAllMarketPager;

  /**
   * Private, so bind is the only way to get an instance; it just stores references, and bind has
   * already checked every argument for null.
   */
  private FrPultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottSheetAllMarket, @NonNull CoordinatorLayout bottSheetPult,
      @NonNull Button btAllListFavorites, @NonNull ConstraintLayout clFavoritesList,
      @NonNull ConstraintLayout clSearchBottomSheet, @NonNull EditText etxSearch,
      @NonNull FrameLayout flAllMarketHeader, @NonNull FrameLayout flPultHeader,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivEditFavorites,
      @NonNull ImageView ivSearchLoupe, @NonNull ImageView ivStick,
      @NonNull RecyclerView rvFavorites, @NonNull IndexesRecyclerView rvIndexes,
      @NonNull RecyclerView rvPultFeed, @NonNull RecyclerView rvTickerSearch,
      @NonNull ConstraintLayout searchContainer, @NonNull TabLayout tbAllMarket,
      @NonNull TextView tvFavoritesHeader, @NonNull TextView tvNewsHeader,
      @NonNull TextView tvSearchCancel, @NonNull BadgeHeaderView viewAllMarketTitle,
      @NonNull BadgeHeaderView viewPultTitle, @NonNull ViewPager2 vpAllMarketPager) {
    this.rootView = rootView;
    this.bottSheetAllMarket = bottSheetAllMarket;
    this.bottSheetPult = bottSheetPult;
    this.btAllListFavorites = btAllListFavorites;
    this.clFavoritesList = clFavoritesList;
    this.clSearchBottomSheet = clSearchBottomSheet;
    this.etxSearch = etxSearch;
    this.flAllMarketHeader = flAllMarketHeader;
    this.flPultHeader = flPultHeader;
    this.ivClearSearch = ivClearSearch;
    this.ivEditFavorites = ivEditFavorites;
    this.ivSearchLoupe = ivSearchLoupe;
    this.ivStick = ivStick;
    this.rvFavorites = rvFavorites;
    this.rvIndexes = rvIndexes;
    this.rvPultFeed = rvPultFeed;
    this.rvTickerSearch = rvTickerSearch;
    this.searchContainer = searchContainer;
    this.tbAllMarket = tbAllMarket;
    this.tvFavoritesHeader = tvFavoritesHeader;
    this.tvNewsHeader = tvNewsHeader;
    this.tvSearchCancel = tvSearchCancel;
    this.viewAllMarketTitle = viewAllMarketTitle;
    this.viewPultTitle = viewPultTitle;
    this.vpAllMarketPager = vpAllMarketPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static FrPultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root; passing true would return the parent, which bind would then cast and search
    // instead.
    View root = inflater.inflate(R.layout.fr_pult, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPultBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it, skipping
    // construction; the return inside is reached only when every lookup succeeded, and the step
    // order decides which absent view is reported first.
    missingId: {
      id = R.id.bottSheetAllMarket;
      // findViewById checks rootView and its descendants and casts the result to the declared
      // local type unchecked, so a view of another class under this ID fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout bottSheetAllMarket = rootView.findViewById(id);
      if (bottSheetAllMarket == null) {
        break missingId;
      }

      id = R.id.bottSheetPult;
      CoordinatorLayout bottSheetPult = rootView.findViewById(id);
      if (bottSheetPult == null) {
        break missingId;
      }

      id = R.id.btAllListFavorites;
      Button btAllListFavorites = rootView.findViewById(id);
      if (btAllListFavorites == null) {
        break missingId;
      }

      id = R.id.clFavoritesList;
      ConstraintLayout clFavoritesList = rootView.findViewById(id);
      if (clFavoritesList == null) {
        break missingId;
      }

      id = R.id.clSearchBottomSheet;
      ConstraintLayout clSearchBottomSheet = rootView.findViewById(id);
      if (clSearchBottomSheet == null) {
        break missingId;
      }

      id = R.id.etxSearch;
      EditText etxSearch = rootView.findViewById(id);
      if (etxSearch == null) {
        break missingId;
      }

      id = R.id.flAllMarketHeader;
      FrameLayout flAllMarketHeader = rootView.findViewById(id);
      if (flAllMarketHeader == null) {
        break missingId;
      }

      id = R.id.flPultHeader;
      FrameLayout flPultHeader = rootView.findViewById(id);
      if (flPultHeader == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivEditFavorites;
      ImageView ivEditFavorites = rootView.findViewById(id);
      if (ivEditFavorites == null) {
        break missingId;
      }

      id = R.id.ivSearchLoupe;
      ImageView ivSearchLoupe = rootView.findViewById(id);
      if (ivSearchLoupe == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = rootView.findViewById(id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rvIndexes;
      IndexesRecyclerView rvIndexes = rootView.findViewById(id);
      if (rvIndexes == null) {
        break missingId;
      }

      id = R.id.rvPultFeed;
      RecyclerView rvPultFeed = rootView.findViewById(id);
      if (rvPultFeed == null) {
        break missingId;
      }

      id = R.id.rvTickerSearch;
      RecyclerView rvTickerSearch = rootView.findViewById(id);
      if (rvTickerSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tbAllMarket;
      TabLayout tbAllMarket = rootView.findViewById(id);
      if (tbAllMarket == null) {
        break missingId;
      }

      id = R.id.tvFavoritesHeader;
      TextView tvFavoritesHeader = rootView.findViewById(id);
      if (tvFavoritesHeader == null) {
        break missingId;
      }

      id = R.id.tvNewsHeader;
      TextView tvNewsHeader = rootView.findViewById(id);
      if (tvNewsHeader == null) {
        break missingId;
      }

      id = R.id.tvSearchCancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.viewAllMarketTitle;
      BadgeHeaderView viewAllMarketTitle = rootView.findViewById(id);
      if (viewAllMarketTitle == null) {
        break missingId;
      }

      id = R.id.viewPultTitle;
      BadgeHeaderView viewPultTitle = rootView.findViewById(id);
      if (viewPultTitle == null) {
        break missingId;
      }

      id = R.id.vpAllMarketPager;
      ViewPager2 vpAllMarketPager = rootView.findViewById(id);
      if (vpAllMarketPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root
      // throws ClassCastException even when every child was found.
      return new FrPultBinding((ConstraintLayout) rootView, bottSheetAllMarket, bottSheetPult,
          btAllListFavorites, clFavoritesList, clSearchBottomSheet, etxSearch, flAllMarketHeader,
          flPultHeader, ivClearSearch, ivEditFavorites, ivSearchLoupe, ivStick, rvFavorites,
          rvIndexes, rvPultFeed, rvTickerSearch, searchContainer, tbAllMarket, tvFavoritesHeader,
          tvNewsHeader, tvSearchCancel, viewAllMarketTitle, viewPultTitle, vpAllMarketPager);
    }
    // Example: if only ivStick were absent, the eleven lookups before it pass, id equals
    // R.id.ivStick at the break, and getResourceName renders it in package:type/entry form, ending
    // in id/ivStick. The local String may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
