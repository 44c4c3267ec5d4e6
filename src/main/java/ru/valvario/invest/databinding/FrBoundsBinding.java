/*
 * Wraps the fr_bounds layout, which exposes no child views, so the binding holds only its root
 * ConstraintLayout. inflate creates the layout and bind wraps it without any lookups.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrBoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FrBoundsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrBoundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_bounds, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBoundsBinding bind(@NonNull View rootView) {
    // With no child views to look up, this check is the only validation. A null root fails here
    // with the message "rootView", and a root that is not a ConstraintLayout fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrBoundsBinding((ConstraintLayout) rootView);
  }
}
