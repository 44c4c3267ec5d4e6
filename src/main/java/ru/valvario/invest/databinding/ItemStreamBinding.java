/*
 * Gives typed access to the item_stream layout, whose one required child is the RecyclerView
 * rvStreamFeed. inflate builds the views and always finishes through bind, which finds that child
 * once or throws a named error.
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

public final class ItemStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStreamFeed;

  private ItemStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStreamFeed) {
    this.rootView = rootView;
    this.rvStreamFeed = rvStreamFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies layout
    // params; the attach happens in the next step only when asked.
    View root = inflater.inflate(R.layout.item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvStreamFeed;
      // findViewById searches rootView and all its descendants, and rootView itself counts if its
      // own id matches.
      RecyclerView rvStreamFeed = rootView.findViewById(id);
      if (rvStreamFeed == null) {
        break missingId;
      }

      return new ItemStreamBinding((ConstraintLayout) rootView, rvStreamFeed);
    }
    // On a miss, id still holds R.id.rvStreamFeed, so the message reads "Missing required view
    // with ID: " followed by a resource name of the form package:id/rvStreamFeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
