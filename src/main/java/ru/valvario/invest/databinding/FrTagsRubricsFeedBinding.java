/*
 * Holds typed references to the fr_tags_rubrics_feed views: a subscribe MaterialButton, a
 * RecyclerView, an image and three text views, plus the ConstraintLayout root exposed a second
 * time as clTagsAndRubricsFeedContainer. inflate creates the tree and hands it to bind, which
 * resolves children by id, reuses the root for the container field and throws if any required
 * child is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.valvario.invest.R;

public final class FrTagsRubricsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clTagsAndRubricsFeedContainer;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView rvTagsRubricsFeed;

  @NonNull
  public final TextView tvSlideDown;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionName;

  private FrTagsRubricsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe,
      @NonNull ConstraintLayout clTagsAndRubricsFeedContainer, @NonNull ImageView ivStick,
      @NonNull RecyclerView rvTagsRubricsFeed, @NonNull TextView tvSlideDown,
      @NonNull TextView tvSubscriptionDescription, @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clTagsAndRubricsFeedContainer = clTagsAndRubricsFeedContainer;
    this.ivStick = ivStick;
    this.rvTagsRubricsFeed = rvTagsRubricsFeed;
    this.tvSlideDown = tvSlideDown;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTagsRubricsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTagsRubricsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_tags_rubrics_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTagsRubricsFeedBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labelled block by break, skipping the return, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The container is taken as rootView itself rather than looked up; if the root is not a
      // ConstraintLayout, this throws ClassCastException before any later child is checked.
      ConstraintLayout clTagsAndRubricsFeedContainer = (ConstraintLayout) rootView;

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.rvTagsRubricsFeed;
      RecyclerView rvTagsRubricsFeed = rootView.findViewById(id);
      if (rvTagsRubricsFeed == null) {
        break missingId;
      }

      id = R.id.tvSlideDown;
      TextView tvSlideDown = rootView.findViewById(id);
      if (tvSlideDown == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = rootView.findViewById(id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      return new FrTagsRubricsFeedBinding((ConstraintLayout) rootView, btnSubscribe,
          clTagsAndRubricsFeedContainer, ivStick, rvTagsRubricsFeed, tvSlideDown,
          tvSubscriptionDescription, tvSubscriptionName);
    }
    // id still holds the last assigned value, the one whose lookup returned null; for example, if
    // btnSubscribe and ivStick are present but rvTagsRubricsFeed is not, the message names
    // rvTagsRubricsFeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
