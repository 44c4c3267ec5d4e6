/*
 * Binds the onboarding tag layout, whose root is itself the only view: a CheckBox exposed both
 * through getRoot and as tagItem. bind needs no id lookups and fails only on a null or
 * non-CheckBox root.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemOnboardingTagBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same object as the root; bind casts the root once for each field.
   */
  @NonNull
  public final CheckBox tagItem;

  private ItemOnboardingTagBinding(@NonNull CheckBox rootView, @NonNull CheckBox tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingTagBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs first to fail; a null root gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox tagItem = (CheckBox) rootView;

    return new ItemOnboardingTagBinding((CheckBox) rootView, tagItem);
  }
}
