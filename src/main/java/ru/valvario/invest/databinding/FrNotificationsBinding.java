/*
 * Holds the views of the fr_notifications layout: a BadgeHeaderView title, a settings ImageButton,
 * a RecyclerView of events and an empty-state text, all inside a root ConstraintLayout. inflate
 * builds the tree from the layout resource and delegates to bind. bind finds each child by id in
 * that order and throws naming the first one absent. The fields are final, so each holder keeps
 * these four references and the root.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;
import ru.valvario.invest.common.view.BadgeHeaderView;

public final class FrNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic and casts on assignment. The layout must therefore declare a
   * BadgeHeaderView for this id, or bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final BadgeHeaderView bhTitle;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvEmpty;

  private FrNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeHeaderView bhTitle, @NonNull ImageButton btnSettings,
      @NonNull RecyclerView rvEvents, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bhTitle = bhTitle;
    this.btnSettings = btnSettings;
    this.rvEvents = rvEvents;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the returned view is the layout root that bind expects,
    // whatever parent is passed.
    View root = inflater.inflate(R.layout.fr_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so if it is missing, no other view is checked and the error
      // names bhTitle.
      id = R.id.bhTitle;
      BadgeHeaderView bhTitle = rootView.findViewById(id);
      if (bhTitle == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FrNotificationsBinding((ConstraintLayout) rootView, bhTitle, btnSettings, rvEvents,
          tvEmpty);
    }
    // This line is reached only by a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
