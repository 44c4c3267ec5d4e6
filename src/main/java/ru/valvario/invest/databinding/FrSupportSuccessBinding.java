/*
 * Binds the fr_support_success layout to typed fields: a back button, two guidelines, two images
 * and two text views under a FrameLayout root. The inflate overloads create the view tree and pass
 * it to bind, which checks each required child in turn and only then builds the holder.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrSupportSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackToFeed;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  private FrSupportSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnBackToFeed,
      @NonNull Guideline gdlEnd, @NonNull Guideline gdlStart, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStick, @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBackToFeed = btnBackToFeed;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.ivIcon = ivIcon;
    this.ivStick = ivStick;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSupportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes get no
    // parent to build params from, and no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSupportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_support_success, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSupportSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only the first of several missing
    // ids is reported; id is set before each search, so it is still correct after the break.
    missingId: {
      id = R.id.btnBackToFeed;
      Button btnBackToFeed = rootView.findViewById(id);
      if (btnBackToFeed == null) {
        break missingId;
      }

      id = R.id.gdlEnd;
      Guideline gdlEnd = rootView.findViewById(id);
      if (gdlEnd == null) {
        break missingId;
      }

      id = R.id.gdlStart;
      Guideline gdlStart = rootView.findViewById(id);
      if (gdlStart == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type fails here with
      // ClassCastException after all children were found.
      return new FrSupportSuccessBinding((FrameLayout) rootView, btnBackToFeed, gdlEnd, gdlStart,
          ivIcon, ivStick, tvHeader, tvMessage);
    }
    // Builds the message from the resource name of the id left over from the failed lookup; for
    // example, a missing ivIcon reports the name for R.id.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
