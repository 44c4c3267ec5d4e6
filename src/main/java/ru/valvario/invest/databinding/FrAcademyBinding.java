/*
 * View binding for the `fr_academy` layout, rooted at a ConstraintLayout. bind looks up each
 * required view by id in turn. Four included shimmer layouts and one error layout are wrapped in
 * their own binding classes, and the rest are kept as views. The first missing id stops the lookup
 * and raises a NullPointerException naming that id. Only when every view is found is the immutable
 * binding built. The inflate overloads just inflate the layout unattached and pass its root to
 * bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.BadgeHeaderView;

public final class FrAcademyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorRetrievingDataBinding academyErrorContainer;

  @NonNull
  public final BadgeHeaderView bhvAcademyTitle;

  @NonNull
  public final ConstraintLayout clTermContainer;

  @NonNull
  public final ConstraintLayout clTermSkeletonContainer;

  @NonNull
  public final ItemShimmerBinding firstStub;

  @NonNull
  public final ItemShimmerBinding forthStub;

  @NonNull
  public final NestedScrollView nsvAcademyContainer;

  @NonNull
  public final RecyclerView rvAdvices;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ItemShimmerBinding secondStub;

  @NonNull
  public final ShimmerFrameLayout sflNewsSkeleton;

  @NonNull
  public final ItemShimmerBinding thirdStub;

  @NonNull
  public final TextView tvAdvicesHeader;

  @NonNull
  public final TextView tvAllAdvicesLabel;

  @NonNull
  public final TextView tvAllTermsLabel;

  @NonNull
  public final TextView tvAllVideosLabel;

  @NonNull
  public final TextView tvTermDefinition;

  @NonNull
  public final TextView tvTermHeader;

  @NonNull
  public final TextView tvTermName;

  @NonNull
  public final TextView tvVideoHeader;

  /**
   * Receives every view already resolved by bind, so no field is ever null.
   */
  private FrAcademyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LayoutErrorRetrievingDataBinding academyErrorContainer,
      @NonNull final BadgeHeaderView bhvAcademyTitle,
      @NonNull final ConstraintLayout clTermContainer,
      @NonNull final ConstraintLayout clTermSkeletonContainer,
      @NonNull final ItemShimmerBinding firstStub, @NonNull final ItemShimmerBinding forthStub,
      @NonNull final NestedScrollView nsvAcademyContainer, @NonNull final RecyclerView rvAdvices,
      @NonNull final RecyclerView rvVideos, @NonNull final ItemShimmerBinding secondStub,
      @NonNull final ShimmerFrameLayout sflNewsSkeleton, @NonNull final ItemShimmerBinding thirdStub,
      @NonNull final TextView tvAdvicesHeader, @NonNull final TextView tvAllAdvicesLabel,
      @NonNull final TextView tvAllTermsLabel, @NonNull final TextView tvAllVideosLabel,
      @NonNull final TextView tvTermDefinition, @NonNull final TextView tvTermHeader,
      @NonNull final TextView tvTermName, @NonNull final TextView tvVideoHeader) {
    this.rootView = rootView;
    this.academyErrorContainer = academyErrorContainer;
    this.bhvAcademyTitle = bhvAcademyTitle;
    this.clTermContainer = clTermContainer;
    this.clTermSkeletonContainer = clTermSkeletonContainer;
    this.firstStub = firstStub;
    this.forthStub = forthStub;
    this.nsvAcademyContainer = nsvAcademyContainer;
    this.rvAdvices = rvAdvices;
    this.rvVideos = rvVideos;
    this.secondStub = secondStub;
    this.sflNewsSkeleton = sflNewsSkeleton;
    this.thirdStub = thirdStub;
    this.tvAdvicesHeader = tvAdvicesHeader;
    this.tvAllAdvicesLabel = tvAllAdvicesLabel;
    this.tvAllTermsLabel = tvAllTermsLabel;
    this.tvAllVideosLabel = tvAllVideosLabel;
    this.tvTermDefinition = tvTermDefinition;
    this.tvTermHeader = tvTermHeader;
    this.tvTermName = tvTermName;
    this.tvVideoHeader = tvVideoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAcademyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAcademyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; an attached parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.fr_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAcademyBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out of missingId with its id for the error message.
    int id;
    missingId: {
      id = R.id.academyErrorContainer;
      // Included layouts are found as plain views first, then wrapped in their binding.
      final View academyErrorContainer = rootView.findViewById(id);
      if (academyErrorContainer == null) {
        break missingId;
      }
      // The nested bind validates the included layout's own required children and can throw by
      // itself.
      final LayoutErrorRetrievingDataBinding binding_academyErrorContainer = LayoutErrorRetrievingDataBinding.bind(academyErrorContainer);

      id = R.id.bhvAcademyTitle;
      final BadgeHeaderView bhvAcademyTitle = rootView.findViewById(id);
      if (bhvAcademyTitle == null) {
        break missingId;
      }

      id = R.id.clTermContainer;
      final ConstraintLayout clTermContainer = rootView.findViewById(id);
      if (clTermContainer == null) {
        break missingId;
      }

      id = R.id.clTermSkeletonContainer;
      final ConstraintLayout clTermSkeletonContainer = rootView.findViewById(id);
      if (clTermSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.firstStub;
      // Same two-step pattern as the error container: find the view, then wrap it in an
      // ItemShimmerBinding.
      final View firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }
      final ItemShimmerBinding binding_firstStub = ItemShimmerBinding.bind(firstStub);

      id = R.id.forthStub;
      final View forthStub = rootView.findViewById(id);
      if (forthStub == null) {
        break missingId;
      }
      final ItemShimmerBinding binding_forthStub = ItemShimmerBinding.bind(forthStub);

      id = R.id.nsvAcademyContainer;
      // The assignment infers each field's type from its declaration, so a view of another type
      // under this id fails the cast.
      final NestedScrollView nsvAcademyContainer = rootView.findViewById(id);
      if (nsvAcademyContainer == null) {
        break missingId;
      }

      id = R.id.rvAdvices;
      final RecyclerView rvAdvices = rootView.findViewById(id);
      if (rvAdvices == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      final RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.secondStub;
      final View secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }
      final ItemShimmerBinding binding_secondStub = ItemShimmerBinding.bind(secondStub);

      id = R.id.sflNewsSkeleton;
      // Lookups run in the field order shown, so when several views are missing, the first one
      // checked is the one reported.
      final ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(id);
      if (sflNewsSkeleton == null) {
        break missingId;
      }

      id = R.id.thirdStub;
      final View thirdStub = rootView.findViewById(id);
      if (thirdStub == null) {
        break missingId;
      }
      final ItemShimmerBinding binding_thirdStub = ItemShimmerBinding.bind(thirdStub);

      id = R.id.tvAdvicesHeader;
      final TextView tvAdvicesHeader = rootView.findViewById(id);
      if (tvAdvicesHeader == null) {
        break missingId;
      }

      id = R.id.tvAllAdvicesLabel;
      final TextView tvAllAdvicesLabel = rootView.findViewById(id);
      if (tvAllAdvicesLabel == null) {
        break missingId;
      }

      id = R.id.tvAllTermsLabel;
      final TextView tvAllTermsLabel = rootView.findViewById(id);
      if (tvAllTermsLabel == null) {
        break missingId;
      }

      id = R.id.tvAllVideosLabel;
      final TextView tvAllVideosLabel = rootView.findViewById(id);
      if (tvAllVideosLabel == null) {
        break missingId;
      }

      id = R.id.tvTermDefinition;
      final TextView tvTermDefinition = rootView.findViewById(id);
      if (tvTermDefinition == null) {
        break missingId;
      }

      id = R.id.tvTermHeader;
      final TextView tvTermHeader = rootView.findViewById(id);
      if (tvTermHeader == null) {
        break missingId;
      }

      id = R.id.tvTermName;
      final TextView tvTermName = rootView.findViewById(id);
      if (tvTermName == null) {
        break missingId;
      }

      id = R.id.tvVideoHeader;
      final TextView tvVideoHeader = rootView.findViewById(id);
      // Last required lookup; reaching the constructor below means all views were found.
      if (tvVideoHeader == null) {
        break missingId;
      }

      // Only reached when nothing was missing; the root must be a ConstraintLayout or this cast
      // throws.
      return new FrAcademyBinding((ConstraintLayout) rootView, binding_academyErrorContainer,
          bhvAcademyTitle, clTermContainer, clTermSkeletonContainer, binding_firstStub,
          binding_forthStub, nsvAcademyContainer, rvAdvices, rvVideos, binding_secondStub,
          sflNewsSkeleton, binding_thirdStub, tvAdvicesHeader, tvAllAdvicesLabel, tvAllTermsLabel,
          tvAllVideosLabel, tvTermDefinition, tvTermHeader, tvTermName, tvVideoHeader);
    }
    // Turns the failing id into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
