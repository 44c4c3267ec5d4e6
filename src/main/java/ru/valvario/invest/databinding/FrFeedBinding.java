/*
 * Gives typed access to the fr_feed layout. It has a FrameLayout root and twelve required
 * children: bottom-sheet containers, two header FrameLayouts with BadgeHeaderView titles, a
 * settings ImageButton, a RecyclerView, and a TabLayout with a ViewPager2. inflate creates the
 * tree and passes it to bind. bind looks up the twelve views in declaration order, casts each to
 * its field type, and builds the object only when all are present.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

public final class FrFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Two LinearLayouts and one CoordinatorLayout carry bottom-sheet names. They are looked up
   * independently, so nothing here fixes how they nest.
   */
  @NonNull
  public final LinearLayout bottSheetAllFeed;

  @NonNull
  public final CoordinatorLayout bottSheetFeed;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FrameLayout flHeaderAllFeed;

  @NonNull
  public final FrameLayout flHeaderMyFeed;

  @NonNull
  public final ConstraintLayout llStreamsContainer;

  @NonNull
  public final RecyclerView rvMyFeed;

  @NonNull
  public final TabLayout tbSreams;

  /**
   * Both titles share the BadgeHeaderView type and differ only by the ID they were bound from.
   */
  @NonNull
  public final BadgeHeaderView viewAllFeedTitle;

  @NonNull
  public final BadgeHeaderView viewMyFeedTitle;

  @NonNull
  public final ViewPager2 vpStreamPager;

  private FrFeedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottSheetAllFeed, @NonNull CoordinatorLayout bottSheetFeed,
      @NonNull LinearLayout bottomSheetRoot, @NonNull ImageButton btnSettings,
      @NonNull FrameLayout flHeaderAllFeed, @NonNull FrameLayout flHeaderMyFeed,
      @NonNull ConstraintLayout llStreamsContainer, @NonNull RecyclerView rvMyFeed,
      @NonNull TabLayout tbSreams, @NonNull BadgeHeaderView viewAllFeedTitle,
      @NonNull BadgeHeaderView viewMyFeedTitle, @NonNull ViewPager2 vpStreamPager) {
    this.rootView = rootView;
    this.bottSheetAllFeed = bottSheetAllFeed;
    this.bottSheetFeed = bottSheetFeed;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnSettings = btnSettings;
    this.flHeaderAllFeed = flHeaderAllFeed;
    this.flHeaderMyFeed = flHeaderMyFeed;
    this.llStreamsContainer = llStreamsContainer;
    this.rvMyFeed = rvMyFeed;
    this.tbSreams = tbSreams;
    this.viewAllFeedTitle = viewAllFeedTitle;
    this.viewMyFeedTitle = viewMyFeedTitle;
    this.vpStreamPager = vpStreamPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred so the returned root is the FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.fr_feed, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFeedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw below, and only the complete path
    // returns. Because the lookups run in declaration order, the reported ID is the first missing
    // one in that order.
    missingId: {
      id = R.id.bottSheetAllFeed;
      LinearLayout bottSheetAllFeed = (LinearLayout) rootView.findViewById(id);
      if (bottSheetAllFeed == null) {
        break missingId;
      }

      id = R.id.bottSheetFeed;
      CoordinatorLayout bottSheetFeed = (CoordinatorLayout) rootView.findViewById(id);
      if (bottSheetFeed == null) {
        break missingId;
      }

      id = R.id.bottomSheetRoot;
      LinearLayout bottomSheetRoot = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = (ImageButton) rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.flHeaderAllFeed;
      FrameLayout flHeaderAllFeed = (FrameLayout) rootView.findViewById(id);
      if (flHeaderAllFeed == null) {
        break missingId;
      }

      id = R.id.flHeaderMyFeed;
      FrameLayout flHeaderMyFeed = (FrameLayout) rootView.findViewById(id);
      if (flHeaderMyFeed == null) {
        break missingId;
      }

      id = R.id.llStreamsContainer;
      // The cast requires this ID to resolve to a ConstraintLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout llStreamsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llStreamsContainer == null) {
        break missingId;
      }

      id = R.id.rvMyFeed;
      RecyclerView rvMyFeed = (RecyclerView) rootView.findViewById(id);
      if (rvMyFeed == null) {
        break missingId;
      }

      id = R.id.tbSreams;
      TabLayout tbSreams = (TabLayout) rootView.findViewById(id);
      if (tbSreams == null) {
        break missingId;
      }

      id = R.id.viewAllFeedTitle;
      BadgeHeaderView viewAllFeedTitle = (BadgeHeaderView) rootView.findViewById(id);
      if (viewAllFeedTitle == null) {
        break missingId;
      }

      id = R.id.viewMyFeedTitle;
      BadgeHeaderView viewMyFeedTitle = (BadgeHeaderView) rootView.findViewById(id);
      if (viewMyFeedTitle == null) {
        break missingId;
      }

      id = R.id.vpStreamPager;
      ViewPager2 vpStreamPager = (ViewPager2) rootView.findViewById(id);
      if (vpStreamPager == null) {
        break missingId;
      }

      // Several parameters share a type: two LinearLayouts, two FrameLayouts and two
      // BadgeHeaderViews. Swapping same-typed arguments would compile but bind the wrong views, so
      // the order must match the constructor.
      return new FrFeedBinding((FrameLayout) rootView, bottSheetAllFeed, bottSheetFeed,
          bottomSheetRoot, btnSettings, flHeaderAllFeed, flHeaderMyFeed, llStreamsContainer,
          rvMyFeed, tbSreams, viewAllFeedTitle, viewMyFeedTitle, vpStreamPager);
    }
    // For example, if only vpStreamPager is absent, all earlier checks pass, id holds
    // R.id.vpStreamPager, and the message ends with "<package>:id/vpStreamPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
