/*
 * Binds the skeleton_subscription_item layout: a ConstraintLayout root holding a button, an image
 * and a view under the tvCompanyName id. bind looks these up in order and throws a
 * NullPointerException naming the first absent id. On success, the private constructor stores them
 * together with the root.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class SkeletonSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Same object as rootView, taken from the cast root rather than from an id.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as View, not TextView, so TextView methods are not available on it without a cast.
   */
  @NonNull
  public final View tvCompanyName;

  private SkeletonSubscriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ImageView ivCompany, @NonNull ConstraintLayout root,
      @NonNull View tvCompanyName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivCompany = ivCompany;
    this.root = root;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attaching is done below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.skeleton_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSubscriptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is btnSubscribe, ivCompany, then tvCompanyName; the first null exits with id naming
    // that view.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // The cast sits between the lookups; a non-ConstraintLayout root throws ClassCastException
      // here, after btnSubscribe and ivCompany were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      View tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new SkeletonSubscriptionItemBinding((ConstraintLayout) rootView, btnSubscribe,
          ivCompany, root, tvCompanyName);
    }
    // Reached only through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
