/*
 * Binds the views of the view_overview_section layout: a ConstraintLayout root holding an icon, a
 * title, a value text and a divider. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds each required view, wraps the divider in its own ViewDividerBinding and
 * builds the binding. The first view not found ends it with a NullPointerException naming that id.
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

public final class ViewOverviewSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by ViewDividerBinding.bind from the view found under R.id.divider, so
   * the divider's own views are reached through this field.
   */
  @NonNull
  public final ViewDividerBinding divider;

  @NonNull
  public final ImageView ivSectionIcon;

  @NonNull
  public final TextView ivSectionValue;

  @NonNull
  public final TextView tvSectionTitle;

  private ViewOverviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDividerBinding divider, @NonNull ImageView ivSectionIcon,
      @NonNull TextView ivSectionValue, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSectionIcon = ivSectionIcon;
    this.ivSectionValue = ivSectionValue;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so layout params come from the parent while attaching, if asked
    // for, is done by addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_overview_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, and id then names the failed lookup used in the message
    // below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The divider is null-checked first because the nested bind needs a real view. Any exception
      // that nested bind throws passes straight out of this method.
      ViewDividerBinding binding_divider = ViewDividerBinding.bind(divider);

      id = R.id.ivSectionIcon;
      ImageView ivSectionIcon = rootView.findViewById(id);
      if (ivSectionIcon == null) {
        break missingId;
      }

      id = R.id.ivSectionValue;
      TextView ivSectionValue = rootView.findViewById(id);
      if (ivSectionValue == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all lookups succeed.
      return new ViewOverviewSectionBinding((ConstraintLayout) rootView, binding_divider,
          ivSectionIcon, ivSectionValue, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
