/*
 * View binding for the `activity_youtube_video` layout: it inflates or wraps a FrameLayout root
 * and exposes the YouTubePlayerView inside it. bind looks up that player view and throws a
 * NullPointerException naming its resource id if the layout lacks it.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.valvario.invest.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The player view found under the root, guaranteed non-null once bind returns.
   */
  @NonNull
  public final YouTubePlayerView viewYouTubePlayer;

  private ActivityYoutubeVideoBinding(@NonNull final FrameLayout rootView,
      @NonNull final YouTubePlayerView viewYouTubePlayer) {
    this.rootView = rootView;
    this.viewYouTubePlayer = viewYouTubePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; when attachToParent is true, the
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of missingId with its id for the error message.
    final YouTubePlayerView viewYouTubePlayer;
    int id;
    missingId: {
      id = R.id.viewYouTubePlayer;
      // The assignment infers the player type, so a view with this id of another type would fail
      // the implicit cast.
      viewYouTubePlayer = rootView.findViewById(id);
      if (viewYouTubePlayer == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityYoutubeVideoBinding((FrameLayout) rootView, viewYouTubePlayer);
    }
    // Builds the error text from the id's resource name instead of its number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
