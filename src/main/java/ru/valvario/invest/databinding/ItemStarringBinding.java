/*
 * Binds the starring item layout by looking up an avatar image and two text views under a root
 * ConstraintLayout and holding them in final fields. inflate creates the tree and delegates to
 * bind. bind checks ids in a fixed order and throws a NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemStarringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStarringAvatar;

  @NonNull
  public final TextView tvAuthorPosition;

  @NonNull
  public final TextView tvStarringName;

  private ItemStarringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStarringAvatar, @NonNull TextView tvAuthorPosition,
      @NonNull TextView tvStarringName) {
    this.rootView = rootView;
    this.ivStarringAvatar = ivStarringAvatar;
    this.tvAuthorPosition = tvAuthorPosition;
    this.tvStarringName = tvStarringName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_starring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarringBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // ivStarringAvatar is checked first, so when the avatar and a text view are both missing,
      // the avatar id is the one reported.
      id = R.id.ivStarringAvatar;
      ImageView ivStarringAvatar = (ImageView) rootView.findViewById(id);
      if (ivStarringAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuthorPosition;
      TextView tvAuthorPosition = (TextView) rootView.findViewById(id);
      if (tvAuthorPosition == null) {
        break missingId;
      }

      id = R.id.tvStarringName;
      TextView tvStarringName = (TextView) rootView.findViewById(id);
      if (tvStarringName == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new ItemStarringBinding((ConstraintLayout) rootView, ivStarringAvatar, tvAuthorPosition,
          tvStarringName);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
