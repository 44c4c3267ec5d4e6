/*
 * Collects the eight named views of the fr_news layout under its root ConstraintLayout. They are
 * the share button, close panel and icon, toolbar, news RecyclerView, shimmer skeleton, scroll
 * container and back text. inflate builds the tree from the layout resource and hands it to bind,
 * which resolves each child in a fixed order and stops at the first one not found. Each view field
 * is set once in the private constructor and keeps the same reference for the life of the holder.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class FrNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  /**
   * This is a nested ConstraintLayout, a separate object from rootView; getRoot returns the root,
   * not this panel.
   */
  @NonNull
  public final ConstraintLayout clCloseButtonPanel;

  @NonNull
  public final ConstraintLayout clNewsToolbar;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvBack;

  private FrNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnShare,
      @NonNull ConstraintLayout clCloseButtonPanel, @NonNull ConstraintLayout clNewsToolbar,
      @NonNull ImageView ivCloseButton, @NonNull RecyclerView rvNews,
      @NonNull ShimmerFrameLayout sflNewsSkeleton, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clCloseButtonPanel = clCloseButtonPanel;
    this.clNewsToolbar = clNewsToolbar;
    this.ivCloseButton = ivCloseButton;
    this.rvNews = rvNews;
    this.sflNewsSkeleton = sflNewsSkeleton;
    this.svContainer = svContainer;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so bind receives the layout root and
    // not the parent group.
    View root = inflater.inflate(R.layout.fr_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNewsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in alphabetical order. If svContainer and tvBack were both missing, the
    // message would name only svContainer, because the first miss leaves the block.
    missingId: {
      id = R.id.btnShare;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clCloseButtonPanel;
      ConstraintLayout clCloseButtonPanel = rootView.findViewById(id);
      if (clCloseButtonPanel == null) {
        break missingId;
      }

      id = R.id.clNewsToolbar;
      ConstraintLayout clNewsToolbar = rootView.findViewById(id);
      if (clNewsToolbar == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = rootView.findViewById(id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sflNewsSkeleton;
      // findViewById searches the whole subtree under rootView. The skeleton, RecyclerView and
      // scroll container are therefore found even when they sit deep inside other views of the
      // layout.
      ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown after all eight lookups have succeeded.
      return new FrNewsBinding((ConstraintLayout) rootView, btnShare, clCloseButtonPanel,
          clNewsToolbar, ivCloseButton, rvNews, sflNewsSkeleton, svContainer, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
