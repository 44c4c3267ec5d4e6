/*
 * Binds the four required views of the fr_welcome layout, a button, an image and two text views,
 * to public final fields under a ConstraintLayout root. It follows the same inflate-then-bind path
 * as the other bindings: inflate builds the layout, and bind looks up each id in turn and either
 * returns a complete binding or throws, naming the first missing id.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final TextView tvWelcomeDescription;

  @NonNull
  public final TextView tvWelcomeHeader;

  private FrWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivGraph, @NonNull TextView tvWelcomeDescription,
      @NonNull TextView tvWelcomeHeader) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivGraph = ivGraph;
    this.tvWelcomeDescription = tvWelcomeDescription;
    this.tvWelcomeHeader = tvWelcomeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachment is false. The optional
    // attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btnStart, ivGraph, tvWelcomeDescription, tvWelcomeHeader; the first
    // absent view stops the search and is the only one named.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // This id comes from ru.valvario.feedLib.R rather than the app's R, so the layout must tag the
      // image with that library's ivGraph id for the lookup to match.
      id = ru.valvario.feedLib.R.id.ivGraph;
      ImageView ivGraph = rootView.findViewById(id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.tvWelcomeDescription;
      TextView tvWelcomeDescription = rootView.findViewById(id);
      if (tvWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcomeHeader;
      TextView tvWelcomeHeader = rootView.findViewById(id);
      if (tvWelcomeHeader == null) {
        break missingId;
      }

      return new FrWelcomeBinding((ConstraintLayout) rootView, btnStart, ivGraph,
          tvWelcomeDescription, tvWelcomeHeader);
    }
    // For example, if btnStart is found but no view carries the ivGraph id, id still holds that id
    // here and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
