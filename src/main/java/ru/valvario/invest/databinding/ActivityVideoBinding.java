/*
 * View binding for the `activity_video` layout: it inflates or wraps a FrameLayout root and
 * exposes the required videoContainer frame. bind fails with a NullPointerException naming the
 * resource id when that child is missing.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityVideoBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching, if asked for, happens next
    // and needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of missingId with its id for the error message.
    final FrameLayout videoContainer;
    int id;
    missingId: {
      id = R.id.videoContainer;
      // Searches the root and its descendants; null means the layout lacks this id.
      videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityVideoBinding((FrameLayout) rootView, videoContainer);
    }
    // The resource name of the missing id makes the message readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
