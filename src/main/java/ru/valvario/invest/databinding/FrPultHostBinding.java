/*
 * Wraps the fr_pult_host layout, whose root is itself the FragmentContainerView, so bind does no
 * child lookup and stores the same object as both the root and fragmentView.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrPultHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final FragmentContainerView fragmentView;

  private FrPultHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @NonNull
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrPultHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPultHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_pult_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPultHostBinding bind(@NonNull View rootView) {
    // There is no findViewById call to fail, and casting null does not throw, so without this
    // check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    FragmentContainerView fragmentView = (FragmentContainerView) rootView;

    return new FrPultHostBinding((FragmentContainerView) rootView, fragmentView);
  }
}
