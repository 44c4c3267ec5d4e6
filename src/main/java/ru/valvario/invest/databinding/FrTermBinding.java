/*
 * Maps the fr_term layout onto a holder with a dismiss button, two guidelines, two images and
 * three text views under a ConstraintLayout root. Construction goes only through bind, reached
 * directly or via inflate, which verifies every child id in field order before calling the private
 * constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvSynonyms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already validated; the fields are final, so a holder stays tied to
   * the tree it was bound from.
   */
  private FrTermBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDismiss,
      @NonNull Guideline gdlEnd, @NonNull Guideline gdlStart, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStick, @NonNull TextView tvDefinition, @NonNull TextView tvSynonyms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.ivLogo = ivLogo;
    this.ivStick = ivStick;
    this.tvDefinition = tvDefinition;
    this.tvSynonyms = tvSynonyms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed here regardless of attachToParent, so the inflater never attaches and the
    // manual addView below is the only attach, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.fr_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTermBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error code below; since id is assigned just
    // before each search, it identifies exactly the first view that was not found.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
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

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvSynonyms;
      TextView tvSynonyms = rootView.findViewById(id);
      if (tvSynonyms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children have been found by now; only the root cast can still fail, with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FrTermBinding((ConstraintLayout) rootView, btnDismiss, gdlEnd, gdlStart, ivLogo,
          ivStick, tvDefinition, tvSynonyms, tvTitle);
    }
    // Builds the text from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
