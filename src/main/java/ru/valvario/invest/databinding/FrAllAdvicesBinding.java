/*
 * Gives typed access to the fr_all_advices layout: a header TextView, a NestedScrollView, a
 * RecyclerView and an included error layout. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child in a fixed order and creates the instance only
 * when all four are present. The root is kept as a ConstraintLayout and returned by getRoot.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrAllAdvicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included error layout's own binding rather than a raw View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutErrorRetrievingDataBinding allAdvicesErrorContainer;

  @NonNull
  public final NestedScrollView nvsAllAdvicesContainer;

  @NonNull
  public final RecyclerView rvAdvicesList;

  @NonNull
  public final TextView tvAllAdvicesHeader;

  private FrAllAdvicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorRetrievingDataBinding allAdvicesErrorContainer,
      @NonNull NestedScrollView nvsAllAdvicesContainer, @NonNull RecyclerView rvAdvicesList,
      @NonNull TextView tvAllAdvicesHeader) {
    this.rootView = rootView;
    this.allAdvicesErrorContainer = allAdvicesErrorContainer;
    this.nvsAllAdvicesContainer = nvsAllAdvicesContainer;
    this.rvAdvicesList = rvAdvicesList;
    this.tvAllAdvicesHeader = tvAllAdvicesHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrAllAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrAllAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the call
    // still returns the layout root; with true it would return the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fr_all_advices, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrAllAdvicesBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a failed check leaves it naming the first
    // missing view. The error container is checked first, so if every view is absent it is the one
    // reported.
    int id = R.id.allAdvicesErrorContainer;
    View allAdvicesErrorContainer = rootView.findViewById(id);
    if (allAdvicesErrorContainer != null) {
      LayoutErrorRetrievingDataBinding binding_allAdvicesErrorContainer = LayoutErrorRetrievingDataBinding.bind(allAdvicesErrorContainer);
      id = R.id.nvsAllAdvicesContainer;
      NestedScrollView nvsAllAdvicesContainer = (NestedScrollView) rootView.findViewById(id);
      if (nvsAllAdvicesContainer != null) {
        id = R.id.rvAdvicesList;
        RecyclerView rvAdvicesList = (RecyclerView) rootView.findViewById(id);
        if (rvAdvicesList != null) {
          id = R.id.tvAllAdvicesHeader;
          TextView tvAllAdvicesHeader = (TextView) rootView.findViewById(id);
          if (tvAllAdvicesHeader != null) {
            return new FrAllAdvicesBinding((ConstraintLayout) rootView,
                binding_allAdvicesErrorContainer, nvsAllAdvicesContainer, rvAdvicesList,
                tvAllAdvicesHeader);
          }
        }
      }
    }
    // Reached only after a null lookup. getResourceName turns the ID into a name such as
    // "<package>:id/rvAdvicesList" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
