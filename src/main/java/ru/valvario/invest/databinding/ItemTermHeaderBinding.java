/*
 * Holds typed references to the item_term_header layout: its root ConstraintLayout and the
 * TextView tvTermsHeader. Callers either inflate a new tree or pass an existing root to bind,
 * which finds the one required view or throws NullPointerException naming it.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemTermHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTermsHeader;

  /**
   * Private; bind is the only caller and passes a view it has already checked for null.
   */
  private ItemTermHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTermsHeader) {
    this.rootView = rootView;
    this.tvTermsHeader = tvTermsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below, so the root passed to bind is the inflated item
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_term_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermHeaderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvTermsHeader;
      TextView tvTermsHeader = rootView.findViewById(id);
      if (tvTermsHeader == null) {
        break missingId;
      }

      return new ItemTermHeaderBinding((ConstraintLayout) rootView, tvTermsHeader);
    }
    // id still equals R.id.tvTermsHeader here, giving a message such as "Missing required view
    // with ID: " plus package:id/tvTermsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
