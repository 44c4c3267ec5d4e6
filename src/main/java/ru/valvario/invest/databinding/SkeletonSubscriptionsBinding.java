/*
 * Wraps the root of the skeleton_subscriptions layout, a LinearLayout; no child views are
 * referenced by id, so bind only null-checks and casts the root.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class SkeletonSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonSubscriptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.skeleton_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSubscriptionsBinding bind(@NonNull View rootView) {
    // Explicit check, since the NonNull annotation does not stop a Java caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new SkeletonSubscriptionsBinding((LinearLayout) rootView);
  }
}
