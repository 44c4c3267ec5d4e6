/*
 * Gives typed access to the views of the fr_support_feedback layout: a send button, email and
 * letter inputs, two guidelines, an image and three text labels, all held as public final fields
 * under a FrameLayout root. Both inflate overloads funnel into bind, which looks up each child by
 * id and fails fast if any is absent, so a holder never exists with a missing view.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrSupportFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendLetter;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final EditText etLetter;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelLetter;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FrSupportFeedbackBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendLetter,
      @NonNull AppCompatEditText etEmail, @NonNull EditText etLetter, @NonNull Guideline gdlEnd,
      @NonNull Guideline gdlStart, @NonNull ImageView ivStick, @NonNull TextView tvHeader,
      @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelLetter) {
    this.rootView = rootView;
    this.btnSendLetter = btnSendLetter;
    this.etEmail = etEmail;
    this.etLetter = etLetter;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.ivStick = ivStick;
    this.tvHeader = tvHeader;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelLetter = tvLabelLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets it build layout params
    // from the parent without adding the view; adding is left to the next step, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.fr_support_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSupportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a null result breaks out of this
    // block, id still names the missing view; for example, if etLetter is absent, the first two
    // lookups pass and the third break leaves id at R.id.etLetter.
    missingId: {
      id = R.id.btnSendLetter;
      // findViewById is generic, so a view found under this id but of another type fails here with
      // a ClassCastException rather than the missing-view error.
      Button btnSendLetter = rootView.findViewById(id);
      if (btnSendLetter == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLetter;
      EditText etLetter = rootView.findViewById(id);
      if (etLetter == null) {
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

      id = R.id.tvLabelEmail;
      TextView tvLabelEmail = rootView.findViewById(id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tvLabelLetter;
      TextView tvLabelLetter = rootView.findViewById(id);
      if (tvLabelLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FrSupportFeedbackBinding((FrameLayout) rootView, btnSendLetter, etEmail, etLetter,
          gdlEnd, gdlStart, ivStick, tvHeader, tvLabelEmail, tvLabelLetter);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
