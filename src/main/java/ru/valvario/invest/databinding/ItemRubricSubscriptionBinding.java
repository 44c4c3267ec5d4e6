/*
 * Binds the rubric subscription item layout. It exposes a subscribe button, a company image and a
 * company name text, plus the root ConstraintLayout under both getRoot and the public field root.
 * bind looks up the three children by id and throws a NullPointerException naming the first
 * missing one.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class ItemRubricSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Same view as the private rootView; bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCompanyName;

  private ItemRubricSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ImageView ivCompany, @NonNull ConstraintLayout root,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivCompany = ivCompany;
    this.root = root;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRubricSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRubricSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view and is separate from the field of the same name.
    View root = inflater.inflate(R.layout.item_rubric_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRubricSubscriptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = (Button) rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = (ImageView) rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // Taken from the root directly, so id is not updated and this step can never be the reported
      // id. The cast sits between the lookups, so a wrong root type surfaces only after
      // btnSubscribe and ivCompany were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemRubricSubscriptionBinding((ConstraintLayout) rootView, btnSubscribe,
          ivCompany, root, tvCompanyName);
    }
    // Reached only by a break, so id names whichever of btnSubscribe, ivCompany or tvCompanyName
    // was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
