/*
 * Binds the fragment_subscriptions layout, which has matching rubrics and tags sections. Each
 * section has a list, a shimmer placeholder, a title and an included error layout wrapped in its
 * own binding. inflate builds the tree and hands the root to bind. bind resolves all twelve
 * required children by id and only then constructs the object, so every public field is non-null.
 * If any child is missing, bind throws a NullPointerException naming that resource and no binding
 * is produced.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two LinearLayouts bound here, the other being tagsBottomSheet; they are looked up under
   * different ids, so they are distinct references.
   */
  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final CoordinatorLayout coordinatorSheet;

  /**
   * Both error fields share one binding type, but each wraps a different included subtree, found
   * under error_layout_rubrics and error_layout_tags.
   */
  @NonNull
  public final LayoutErrorRetrievingDataCompactBinding errorLayoutRubrics;

  @NonNull
  public final LayoutErrorRetrievingDataCompactBinding errorLayoutTags;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView rvRubrics;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ShimmerFrameLayout shimmerRubrics;

  @NonNull
  public final ShimmerFrameLayout shimmerTags;

  @NonNull
  public final LinearLayout tagsBottomSheet;

  @NonNull
  public final TextView tvRubrics;

  @NonNull
  public final TextView tvTags;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull CoordinatorLayout coordinatorSheet,
      @NonNull LayoutErrorRetrievingDataCompactBinding errorLayoutRubrics,
      @NonNull LayoutErrorRetrievingDataCompactBinding errorLayoutTags, @NonNull ImageView ivStick,
      @NonNull RecyclerView rvRubrics, @NonNull RecyclerView rvTags,
      @NonNull ShimmerFrameLayout shimmerRubrics, @NonNull ShimmerFrameLayout shimmerTags,
      @NonNull LinearLayout tagsBottomSheet, @NonNull TextView tvRubrics,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.coordinatorSheet = coordinatorSheet;
    this.errorLayoutRubrics = errorLayoutRubrics;
    this.errorLayoutTags = errorLayoutTags;
    this.ivStick = ivStick;
    this.rvRubrics = rvRubrics;
    this.rvTags = rvTags;
    this.shimmerRubrics = shimmerRubrics;
    this.shimmerTags = shimmerTags;
    this.tagsBottomSheet = tagsBottomSheet;
    this.tvRubrics = tvRubrics;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than parent, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups run in this order; if only rvTags and tvTags were missing, the error
      // would name rvTags, the earlier of the two.
      id = R.id.bottomSheetRoot;
      LinearLayout bottomSheetRoot = rootView.findViewById(id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.coordinator_sheet;
      CoordinatorLayout coordinatorSheet = rootView.findViewById(id);
      if (coordinatorSheet == null) {
        break missingId;
      }

      id = R.id.error_layout_rubrics;
      View errorLayoutRubrics = rootView.findViewById(id);
      if (errorLayoutRubrics == null) {
        break missingId;
      }
      // Wraps the included subtree as soon as it is found; the later lookups still search from the
      // outer root.
      LayoutErrorRetrievingDataCompactBinding binding_errorLayoutRubrics = LayoutErrorRetrievingDataCompactBinding.bind(errorLayoutRubrics);

      id = R.id.error_layout_tags;
      View errorLayoutTags = rootView.findViewById(id);
      if (errorLayoutTags == null) {
        break missingId;
      }
      LayoutErrorRetrievingDataCompactBinding binding_errorLayoutTags = LayoutErrorRetrievingDataCompactBinding.bind(errorLayoutTags);

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.rvRubrics;
      RecyclerView rvRubrics = rootView.findViewById(id);
      if (rvRubrics == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.shimmerRubrics;
      ShimmerFrameLayout shimmerRubrics = rootView.findViewById(id);
      if (shimmerRubrics == null) {
        break missingId;
      }

      id = R.id.shimmerTags;
      ShimmerFrameLayout shimmerTags = rootView.findViewById(id);
      if (shimmerTags == null) {
        break missingId;
      }

      id = R.id.tagsBottomSheet;
      LinearLayout tagsBottomSheet = rootView.findViewById(id);
      if (tagsBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_rubrics;
      TextView tvRubrics = rootView.findViewById(id);
      if (tvRubrics == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new FragmentSubscriptionsBinding((FrameLayout) rootView, bottomSheetRoot,
          coordinatorSheet, binding_errorLayoutRubrics, binding_errorLayoutTags, ivStick, rvRubrics,
          rvTags, shimmerRubrics, shimmerTags, tagsBottomSheet, tvRubrics, tvTags);
    }
    // id still holds the value from the lookup that broke out; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
