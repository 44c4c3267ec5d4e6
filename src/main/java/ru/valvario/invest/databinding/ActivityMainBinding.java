/*
 * View binding for the `activity_main` layout, whose root is a FrameLayout holding a
 * FragmentContainerView. Both inflate overloads end in bind, which looks up the required container
 * and throws a NullPointerException naming its resource id if it is absent.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final FrameLayout mainContainer;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull final FrameLayout rootView,
      @Nullable final FrameLayout mainContainer,
      @NonNull final FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so that the layout's own root, not the parent, reaches bind;
    // attaching is done by hand below.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of missingId with its id for the error message.
    final FrameLayout mainContainer = (FrameLayout) rootView;

    final FragmentContainerView navHostContainer;
    int id;
    missingId: {
      id = R.id.nav_host_container;
      // findViewById searches the root and all its descendants.
      navHostContainer = rootView.findViewById(id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainContainer, navHostContainer);
    }
    // Converts the numeric id into its resource name for a readable error.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
