/*
 * Binds view_competitor_indicator, whose inDivider id points to a divider that is wrapped in its
 * own ViewDividerBinding. bind finds the divider view, passes it to ViewDividerBinding.bind, then
 * finds the two text views. The first absent id ends the search and is reported in a
 * NullPointerException.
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

public final class ViewCompetitorIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; its getRoot returns the view found under
   * R.id.inDivider.
   */
  @NonNull
  public final ViewDividerBinding inDivider;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvName;

  private ViewCompetitorIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDividerBinding inDivider, @NonNull TextView tvIndicator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.inDivider = inDivider;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompetitorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompetitorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_competitor_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompetitorIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inDivider;
      View inDivider = rootView.findViewById(id);
      if (inDivider == null) {
        break missingId;
      }
      // Runs right after the null check, so ViewDividerBinding.bind never sees null; it does no
      // lookups of its own and only wraps the view.
      ViewDividerBinding binding_inDivider = ViewDividerBinding.bind(inDivider);

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewCompetitorIndicatorBinding((ConstraintLayout) rootView, binding_inDivider,
          tvIndicator, tvName);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
