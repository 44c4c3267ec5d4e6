/*
 * Binds the item_events_event layout: an icon inside its own ConstraintLayout container, three
 * text labels and a divider, all under a ConstraintLayout root. inflate hands the new tree to
 * bind. bind finds the six children by id in field order and constructs the binding only when
 * every one is present. The first absent id makes bind throw a NullPointerException with that
 * resource's name, so no field of a returned binding is null.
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

public final class ItemEventsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon's container is bound separately from ivEventIcon, so both the wrapper and the image
   * are reachable.
   */
  @NonNull
  public final ConstraintLayout clEventIconContainer;

  @NonNull
  public final ImageView ivEventIcon;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Typed only as View, so just the generic View methods are available on the divider without a
   * cast.
   */
  @NonNull
  public final View vDivider;

  private ItemEventsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventIconContainer, @NonNull ImageView ivEventIcon,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventTime,
      @NonNull TextView tvEventTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clEventIconContainer = clEventIconContainer;
    this.ivEventIcon = ivEventIcon;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_events_event, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in this order; if ivEventIcon and vDivider were both missing, ivEventIcon
      // is named because it is checked second.
      id = R.id.clEventIconContainer;
      ConstraintLayout clEventIconContainer = rootView.findViewById(id);
      if (clEventIconContainer == null) {
        break missingId;
      }

      id = R.id.ivEventIcon;
      ImageView ivEventIcon = rootView.findViewById(id);
      if (ivEventIcon == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = rootView.findViewById(id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type passes the lookups and then
      // throws ClassCastException here.
      return new ItemEventsEventBinding((ConstraintLayout) rootView, clEventIconContainer,
          ivEventIcon, tvEventDescription, tvEventTime, tvEventTitle, vDivider);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
