/*
 * Provides typed access to the item_feed_stream_empty layout: its root, an image and two text
 * views. inflate routes the new tree into bind. bind takes the root directly and looks up the
 * remaining three views by id, throwing with the name of the first missing one.
 * clStreamEmptyContainer and the private rootView are the same object.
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

public final class ItemFeedStreamEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStreamEmptyContainer;

  @NonNull
  public final ImageView ivNothingToShow;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvMessage;

  private ItemFeedStreamEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStreamEmptyContainer, @NonNull ImageView ivNothingToShow,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clStreamEmptyContainer = clStreamEmptyContainer;
    this.ivNothingToShow = ivNothingToShow;
    this.tvErrorDescription = tvErrorDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedStreamEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedStreamEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false; the addView below
    // attaches the root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_stream_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedStreamEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast before any id is set. It can
      // never be reported missing, but a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clStreamEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.ivNothingToShow;
      ImageView ivNothingToShow = rootView.findViewById(id);
      if (ivNothingToShow == null) {
        break missingId;
      }

      // The id resource is tv_error_description while the field is tvErrorDescription, so a miss
      // here reports the underscore name.
      id = R.id.tv_error_description;
      TextView tvErrorDescription = rootView.findViewById(id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // Because id is set before each lookup, a missing tvMessage breaks out with id at
      // R.id.tvMessage even though the earlier two views were found.
      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemFeedStreamEmptyBinding((ConstraintLayout) rootView, clStreamEmptyContainer,
          ivNothingToShow, tvErrorDescription, tvMessage);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
