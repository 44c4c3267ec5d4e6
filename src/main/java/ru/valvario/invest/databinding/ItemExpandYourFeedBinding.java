/*
 * Gives typed access to the four views of the item_expand_your_feed layout: a button, an image and
 * two text views. inflate builds the tree and forwards it to bind. bind looks each view up by id
 * and returns a binding only when all four exist; otherwise it throws with the name of the first
 * missing id.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemExpandYourFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectThemes;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ItemExpandYourFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectThemes, @NonNull ImageView ivEmoji,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelectThemes = btnSelectThemes;
    this.ivEmoji = ivEmoji;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandYourFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandYourFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params, and the
    // explicit addView does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_your_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandYourFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and id is set before each one, so a null result breaks out with
    // id still naming that view. For example, a missing ivEmoji leaves id at R.id.ivEmoji even
    // though btnSelectThemes was found.
    missingId: {
      id = R.id.btnSelectThemes;
      AppCompatButton btnSelectThemes = rootView.findViewById(id);
      if (btnSelectThemes == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemExpandYourFeedBinding((ConstraintLayout) rootView, btnSelectThemes, ivEmoji,
          tvMessage, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id recorded at the break,
    // which makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
