/*
 * Binds layout_stream_is_empty, whose root ConstraintLayout is also exposed as
 * clStreamEmptyContainer, together with one image and two text views. inflate goes through bind,
 * which resolves three ids in turn and throws a NullPointerException naming the first one that is
 * absent.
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

public final class LayoutStreamIsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clStreamEmptyContainer;

  @NonNull
  public final ImageView ivNothingToShow;

  /**
   * Found under R.id.tv_error_description; the field name differs from the resource id, so look
   * for the snake-case id when editing the layout.
   */
  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvMessage;

  private LayoutStreamIsEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStreamIsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreamIsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; when attachToParent is true, the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stream_is_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreamIsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout clStreamEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.ivNothingToShow;
      ImageView ivNothingToShow = rootView.findViewById(id);
      if (ivNothingToShow == null) {
        break missingId;
      }

      // If this view is absent, the message built below names this id, and tvMessage is never
      // looked up.
      id = R.id.tv_error_description;
      TextView tvErrorDescription = rootView.findViewById(id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutStreamIsEmptyBinding((ConstraintLayout) rootView, clStreamEmptyContainer,
          ivNothingToShow, tvErrorDescription, tvMessage);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
