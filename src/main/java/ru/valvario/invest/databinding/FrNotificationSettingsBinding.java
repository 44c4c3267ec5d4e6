/*
 * Binds the fr_notification_settings layout: a switch, three text views and the root
 * ConstraintLayout. The root is exposed twice, privately as rootView for getRoot and publicly as
 * the field root. bind casts the root first, then finds the switch and the texts by id. It throws
 * a NullPointerException naming the first missing view. inflate builds the tree from the layout
 * resource and attaches it if asked before calling bind.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes one cast reference for both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchCompat swEnable;

  @NonNull
  public final TextView tvSectionDescription;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTitle;

  private FrNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull SwitchCompat swEnable,
      @NonNull TextView tvSectionDescription, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.swEnable = swEnable;
    this.tvSectionDescription = tvSectionDescription;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check. id is still unassigned here, which is
      // allowed because every break comes after an assignment.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swEnable;
      SwitchCompat swEnable = rootView.findViewById(id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.tvSectionDescription;
      TextView tvSectionDescription = rootView.findViewById(id);
      if (tvSectionDescription == null) {
        break missingId;
      }

      // tvSectionTitle is checked after tvSectionDescription, so if both are absent, the
      // description is the one reported.
      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // root appears twice because the layout's top view is itself the view behind the public root
      // field.
      return new FrNotificationSettingsBinding(root, root, swEnable, tvSectionDescription,
          tvSectionTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
