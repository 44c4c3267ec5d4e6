/*
 * Gives typed access to the item_video layout: two ImageViews, three TextViews and a nested
 * ItemVideoDurationLabelBinding for videoDurationContainer, all under a root ConstraintLayout.
 * inflate builds the tree and always ends in bind. bind finds the six children in a fixed order
 * and wraps the last one in its own holder. If any child is missing, it throws an error naming the
 * first one absent.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and assigned once from bind, so it always points into the root found
   * at bind time.
   */
  @NonNull
  public final ImageView ivStarringAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvAuthorPosition;

  @NonNull
  public final TextView tvStarringName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Nested holder for the duration label; its inner views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final ItemVideoDurationLabelBinding videoDurationContainer;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStarringAvatar,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvAuthorPosition,
      @NonNull TextView tvStarringName, @NonNull TextView tvVideoTitle,
      @NonNull ItemVideoDurationLabelBinding videoDurationContainer) {
    this.rootView = rootView;
    this.ivStarringAvatar = ivStarringAvatar;
    this.ivVideoCover = ivVideoCover;
    this.tvAuthorPosition = tvAuthorPosition;
    this.tvStarringName = tvStarringName;
    this.tvVideoTitle = tvVideoTitle;
    this.videoDurationContainer = videoDurationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only provides layout params; the branch below attaches
    // when asked.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order is ivStarringAvatar, ivVideoCover, tvAuthorPosition, tvStarringName,
      // tvVideoTitle, videoDurationContainer; with ivVideoCover and tvVideoTitle both absent, the
      // error names ivVideoCover.
      id = R.id.ivStarringAvatar;
      ImageView ivStarringAvatar = rootView.findViewById(id);
      if (ivStarringAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tvAuthorPosition;
      TextView tvAuthorPosition = rootView.findViewById(id);
      if (tvAuthorPosition == null) {
        break missingId;
      }

      id = R.id.tvStarringName;
      TextView tvStarringName = rootView.findViewById(id);
      if (tvStarringName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoDurationContainer;
      // Fetched as a plain View because only the nested holder, not this class, keeps its concrete
      // type.
      View videoDurationContainer = rootView.findViewById(id);
      if (videoDurationContainer == null) {
        break missingId;
      }
      // Runs only after the other five views are found, so any exception from
      // ItemVideoDurationLabelBinding.bind comes after all plain lookups have passed.
      ItemVideoDurationLabelBinding binding_videoDurationContainer = ItemVideoDurationLabelBinding.bind(videoDurationContainer);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after the nested
      // bind has already run.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivStarringAvatar, ivVideoCover,
          tvAuthorPosition, tvStarringName, tvVideoTitle, binding_videoDurationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
