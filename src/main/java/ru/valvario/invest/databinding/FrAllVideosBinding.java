/*
 * Gives typed access to the fr_all_videos layout: a header TextView, a NestedScrollView, a
 * RecyclerView for the list and an included error layout. inflate builds the tree and passes it to
 * bind. bind resolves the four views in nested checks and builds the object only from the
 * innermost branch, where all four were found.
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

import ru.valvario.invest.R;

public final class FrAllVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in the included layout's own binding, created inside bind right after the container's
   * null check.
   */
  @NonNull
  public final LayoutErrorRetrievingDataBinding allVideoErrorContainer;

  @NonNull
  public final NestedScrollView nsvAllVideosContainer;

  @NonNull
  public final RecyclerView rvVideosList;

  @NonNull
  public final TextView tvAllVideosHeader;

  private FrAllVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorRetrievingDataBinding allVideoErrorContainer,
      @NonNull NestedScrollView nsvAllVideosContainer, @NonNull RecyclerView rvVideosList,
      @NonNull TextView tvAllVideosHeader) {
    this.rootView = rootView;
    this.allVideoErrorContainer = allVideoErrorContainer;
    this.nsvAllVideosContainer = nsvAllVideosContainer;
    this.rvVideosList = rvVideosList;
    this.tvAllVideosHeader = tvAllVideosHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; it does not become the returned view.
    // Adding the view to the parent happens just below.
    View root = inflater.inflate(R.layout.fr_all_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAllVideosBinding bind(@NonNull View rootView) {
    // The four lookups run in the order error container, scroll view, list, header, and each one
    // overwrites id. Any null falls through every enclosing if to the throw below, carrying the ID
    // of that lookup.
    int id = R.id.allVideoErrorContainer;
    View allVideoErrorContainer = rootView.findViewById(id);
    if (allVideoErrorContainer != null) {
      LayoutErrorRetrievingDataBinding binding_allVideoErrorContainer = LayoutErrorRetrievingDataBinding.bind(allVideoErrorContainer);
      id = R.id.nsvAllVideosContainer;
      NestedScrollView nsvAllVideosContainer = (NestedScrollView) rootView.findViewById(id);
      if (nsvAllVideosContainer != null) {
        id = R.id.rvVideosList;
        RecyclerView rvVideosList = (RecyclerView) rootView.findViewById(id);
        if (rvVideosList != null) {
          id = R.id.tvAllVideosHeader;
          TextView tvAllVideosHeader = (TextView) rootView.findViewById(id);
          if (tvAllVideosHeader != null) {
            return new FrAllVideosBinding((ConstraintLayout) rootView,
                binding_allVideoErrorContainer, nsvAllVideosContainer, rvVideosList,
                tvAllVideosHeader);
          }
        }
      }
    }
    // For example, if only rvVideosList is missing, id still holds R.id.rvVideosList and the
    // message ends with "<package>:id/rvVideosList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
