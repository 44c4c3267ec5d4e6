/*
 * Binds the fr_main layout: a bottom navigation bar and a fragment container inside one root
 * ConstraintLayout. inflate creates the tree from the layout resource, and bind resolves both
 * children by id so callers get typed references. A holder exists only if both views were found;
 * otherwise bind throws a NullPointerException naming the missing one.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.valvario.invest.R;

public final class FrMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navInnerHostContainer;

  private FrMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull FragmentContainerView navInnerHostContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navInnerHostContainer = navInnerHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is false, so the layout's own root comes back even when a parent is
    // given. Attachment happens in the next lines only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fr_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field name is camel case. The lookup
      // must use the id exactly as the layout declares it.
      id = R.id.nav_inner_host_container;
      FragmentContainerView navInnerHostContainer = rootView.findViewById(id);
      if (navInnerHostContainer == null) {
        break missingId;
      }

      // The bottom navigation bar is checked first, so if both children are absent, the error
      // names bottomNavView.
      return new FrMainBinding((ConstraintLayout) rootView, bottomNavView, navInnerHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
