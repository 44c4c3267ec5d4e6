/*
 * Exposes the single RecyclerView of the fr_general_feed layout together with its root
 * ConstraintLayout. inflate creates the tree from the layout resource, adds it to a parent if
 * asked, and delegates to bind. bind finds rvAllFeed by id before the holder is built.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrGeneralFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllFeed;

  private FrGeneralFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllFeed) {
    this.rootView = rootView;
    this.rvAllFeed = rvAllFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrGeneralFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrGeneralFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fr_general_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrGeneralFeedBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can hold only R.id.rvAllFeed when the block is left early, so the
    // error always names that view.
    missingId: {
      id = R.id.rvAllFeed;
      RecyclerView rvAllFeed = rootView.findViewById(id);
      if (rvAllFeed == null) {
        break missingId;
      }

      return new FrGeneralFeedBinding((ConstraintLayout) rootView, rvAllFeed);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
