/*
 * Binds the single-view shimmer placeholder layout, whose root is a TextView with no children
 * exposed. The forecast and index skeleton bindings reuse bind on views found inside their own
 * layouts. inflate creates the view, and bind only checks for null and casts.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemShimmerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemShimmerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBinding bind(@NonNull View rootView) {
    // This null check replaces the id lookups the other bindings use; a null view gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView is accepted as the root, so nested placeholders bind the same way whatever
    // layout holds them.
    return new ItemShimmerBinding((TextView) rootView);
  }
}
