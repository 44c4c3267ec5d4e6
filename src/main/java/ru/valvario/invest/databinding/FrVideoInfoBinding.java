/*
 * Holds typed references to the views of the fr_video_info layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the layout from
 * R.layout.fr_video_info and passes its root to bind. bind looks up every required id under that
 * root, wraps the five included sub-layouts in their own binding types, and hands everything to
 * the private constructor. Nothing is looked up lazily: once bind returns, every field is set, and
 * bind throws rather than return a partly filled binding.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

public final class FrVideoInfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ConstraintLayout clExtraVideoInfoContainer;

  @NonNull
  public final ConstraintLayout clMainVideoInfoContainer;

  @NonNull
  public final ConstraintLayout clVideosToolbar;

  /**
   * Not a view but the binding built from the view tagged firstStub. secondStub and thirdStub have
   * the same type, each bound to its own view, so their contents are reached through these
   * objects.
   */
  @NonNull
  public final ItemShimmerBinding firstStub;

  @NonNull
  public final ImageButton ibPlayVideo;

  @NonNull
  public final ImageView ivVideoInfoCover;

  @NonNull
  public final RecyclerView rvOtherAdvices;

  @NonNull
  public final RecyclerView rvOtherVideos;

  @NonNull
  public final RecyclerView rvStarring;

  @NonNull
  public final ItemShimmerBinding secondStub;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final ItemShimmerBinding thirdStub;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOtherAdvicesHeader;

  @NonNull
  public final TextView tvOtherVideoHeader;

  @NonNull
  public final TextView tvVideoAnons;

  @NonNull
  public final TextView tvVideoInfoTitle;

  @NonNull
  public final TextView tvVideoStarringHeader;

  @NonNull
  public final View vStarringAndAnonsDivider;

  @NonNull
  public final ShimmerFrameLayout videoCoverSkeleton;

  /**
   * Wraps the view tagged videoDurationContainer in ItemVideoDurationLabelBinding, and
   * videoInfoErrorContainer below likewise in LayoutErrorRetrievingDataBinding. Callers reach
   * those parts through the nested binding objects rather than as plain views.
   */
  @NonNull
  public final ItemVideoDurationLabelBinding videoDurationContainer;

  @NonNull
  public final LayoutErrorRetrievingDataBinding videoInfoErrorContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it just stores them.
   */
  private FrVideoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnShare,
      @NonNull ConstraintLayout clExtraVideoInfoContainer,
      @NonNull ConstraintLayout clMainVideoInfoContainer,
      @NonNull ConstraintLayout clVideosToolbar, @NonNull ItemShimmerBinding firstStub,
      @NonNull ImageButton ibPlayVideo, @NonNull ImageView ivVideoInfoCover,
      @NonNull RecyclerView rvOtherAdvices, @NonNull RecyclerView rvOtherVideos,
      @NonNull RecyclerView rvStarring, @NonNull ItemShimmerBinding secondStub,
      @NonNull NestedScrollView svContainer, @NonNull ItemShimmerBinding thirdStub,
      @NonNull TextView tvBack, @NonNull TextView tvOtherAdvicesHeader,
      @NonNull TextView tvOtherVideoHeader, @NonNull TextView tvVideoAnons,
      @NonNull TextView tvVideoInfoTitle, @NonNull TextView tvVideoStarringHeader,
      @NonNull View vStarringAndAnonsDivider, @NonNull ShimmerFrameLayout videoCoverSkeleton,
      @NonNull ItemVideoDurationLabelBinding videoDurationContainer,
      @NonNull LayoutErrorRetrievingDataBinding videoInfoErrorContainer) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clExtraVideoInfoContainer = clExtraVideoInfoContainer;
    this.clMainVideoInfoContainer = clMainVideoInfoContainer;
    this.clVideosToolbar = clVideosToolbar;
    this.firstStub = firstStub;
    this.ibPlayVideo = ibPlayVideo;
    this.ivVideoInfoCover = ivVideoInfoCover;
    this.rvOtherAdvices = rvOtherAdvices;
    this.rvOtherVideos = rvOtherVideos;
    this.rvStarring = rvStarring;
    this.secondStub = secondStub;
    this.svContainer = svContainer;
    this.thirdStub = thirdStub;
    this.tvBack = tvBack;
    this.tvOtherAdvicesHeader = tvOtherAdvicesHeader;
    this.tvOtherVideoHeader = tvOtherVideoHeader;
    this.tvVideoAnons = tvVideoAnons;
    this.tvVideoInfoTitle = tvVideoInfoTitle;
    this.tvVideoStarringHeader = tvVideoStarringHeader;
    this.vStarringAndAnonsDivider = vStarringAndAnonsDivider;
    this.videoCoverSkeleton = videoCoverSkeleton;
    this.videoDurationContainer = videoDurationContainer;
    this.videoInfoErrorContainer = videoInfoErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // Attachment is always false here, so the call returns the inflated root itself rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fr_video_info, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, because this line
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrVideoInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and leaves the block, id still holds the
    // id that was not found, and the code after the block uses it for the message.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labelled block, so only
    // the first missing id is reported, not all of them; findViewById searches rootView and its
    // descendants.
    missingId: {
      id = R.id.btnShare;
      ImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clExtraVideoInfoContainer;
      ConstraintLayout clExtraVideoInfoContainer = rootView.findViewById(id);
      if (clExtraVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.clMainVideoInfoContainer;
      ConstraintLayout clMainVideoInfoContainer = rootView.findViewById(id);
      if (clMainVideoInfoContainer == null) {
        break missingId;
      }

      id = R.id.clVideosToolbar;
      ConstraintLayout clVideosToolbar = rootView.findViewById(id);
      if (clVideosToolbar == null) {
        break missingId;
      }

      id = R.id.firstStub;
      View firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }
      // Only the include root is checked here; what ItemShimmerBinding.bind requires inside it is
      // up to that method, which runs before the remaining lookups.
      ItemShimmerBinding binding_firstStub = ItemShimmerBinding.bind(firstStub);

      id = R.id.ibPlayVideo;
      ImageButton ibPlayVideo = rootView.findViewById(id);
      if (ibPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoInfoCover;
      ImageView ivVideoInfoCover = rootView.findViewById(id);
      if (ivVideoInfoCover == null) {
        break missingId;
      }

      id = R.id.rvOtherAdvices;
      RecyclerView rvOtherAdvices = rootView.findViewById(id);
      if (rvOtherAdvices == null) {
        break missingId;
      }

      id = R.id.rvOtherVideos;
      RecyclerView rvOtherVideos = rootView.findViewById(id);
      if (rvOtherVideos == null) {
        break missingId;
      }

      id = R.id.rvStarring;
      RecyclerView rvStarring = rootView.findViewById(id);
      if (rvStarring == null) {
        break missingId;
      }

      id = R.id.secondStub;
      View secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_secondStub = ItemShimmerBinding.bind(secondStub);

      id = R.id.svContainer;
      NestedScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.thirdStub;
      View thirdStub = rootView.findViewById(id);
      if (thirdStub == null) {
        break missingId;
      }
      ItemShimmerBinding binding_thirdStub = ItemShimmerBinding.bind(thirdStub);

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvOtherAdvicesHeader;
      TextView tvOtherAdvicesHeader = rootView.findViewById(id);
      if (tvOtherAdvicesHeader == null) {
        break missingId;
      }

      id = R.id.tvOtherVideoHeader;
      TextView tvOtherVideoHeader = rootView.findViewById(id);
      if (tvOtherVideoHeader == null) {
        break missingId;
      }

      id = R.id.tvVideoAnons;
      TextView tvVideoAnons = rootView.findViewById(id);
      if (tvVideoAnons == null) {
        break missingId;
      }

      id = R.id.tvVideoInfoTitle;
      TextView tvVideoInfoTitle = rootView.findViewById(id);
      if (tvVideoInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoStarringHeader;
      TextView tvVideoStarringHeader = rootView.findViewById(id);
      if (tvVideoStarringHeader == null) {
        break missingId;
      }

      id = R.id.vStarringAndAnonsDivider;
      View vStarringAndAnonsDivider = rootView.findViewById(id);
      if (vStarringAndAnonsDivider == null) {
        break missingId;
      }

      id = R.id.videoCoverSkeleton;
      ShimmerFrameLayout videoCoverSkeleton = rootView.findViewById(id);
      if (videoCoverSkeleton == null) {
        break missingId;
      }

      id = R.id.videoDurationContainer;
      View videoDurationContainer = rootView.findViewById(id);
      if (videoDurationContainer == null) {
        break missingId;
      }
      ItemVideoDurationLabelBinding binding_videoDurationContainer = ItemVideoDurationLabelBinding.bind(videoDurationContainer);

      id = R.id.videoInfoErrorContainer;
      View videoInfoErrorContainer = rootView.findViewById(id);
      if (videoInfoErrorContainer == null) {
        break missingId;
      }
      LayoutErrorRetrievingDataBinding binding_videoInfoErrorContainer = LayoutErrorRetrievingDataBinding.bind(videoInfoErrorContainer);

      // Reached only when all twenty-three lookups found a view, so the constructor never receives
      // null.
      return new FrVideoInfoBinding((ConstraintLayout) rootView, btnShare,
          clExtraVideoInfoContainer, clMainVideoInfoContainer, clVideosToolbar, binding_firstStub,
          ibPlayVideo, ivVideoInfoCover, rvOtherAdvices, rvOtherVideos, rvStarring,
          binding_secondStub, svContainer, binding_thirdStub, tvBack, tvOtherAdvicesHeader,
          tvOtherVideoHeader, tvVideoAnons, tvVideoInfoTitle, tvVideoStarringHeader,
          vStarringAndAnonsDivider, videoCoverSkeleton, binding_videoDurationContainer,
          binding_videoInfoErrorContainer);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // everything up to clMainVideoInfoContainer is found but that view is absent, id still holds
    // R.id.clMainVideoInfoContainer and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so binding a layout that lacks a required view fails at bind
    // time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
