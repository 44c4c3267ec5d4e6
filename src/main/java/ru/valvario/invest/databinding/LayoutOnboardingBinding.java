/*
 * Binds the layout_onboarding view tree, holding its continue button, horizontal scroll container,
 * shimmer view and two text views as final fields. The inflate overloads build the tree and hand
 * its root to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first absent one. The root is stored twice, as the private rootView and as the public root
 * field.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class LayoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup, so it cannot
   * be absent.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; the view under this id must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSkeleton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuestion;

  private LayoutOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull ConstraintLayout root,
      @NonNull ShimmerFrameLayout shimmerSkeleton, @NonNull TextView tvDescription,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.horizontalScroll = horizontalScroll;
    this.root = root;
    this.shimmerSkeleton = shimmerSkeleton;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is btnContinue, horizontalScroll, shimmerSkeleton, tvDescription, tvQuestion;
    // the first null leaves the block with id naming that view.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // Needs no id check; a root that is not a ConstraintLayout throws ClassCastException here,
      // after the first two lookups and before the rest.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shimmerSkeleton;
      ShimmerFrameLayout shimmerSkeleton = rootView.findViewById(id);
      if (shimmerSkeleton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new LayoutOnboardingBinding((ConstraintLayout) rootView, btnContinue,
          horizontalScroll, root, shimmerSkeleton, tvDescription, tvQuestion);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
