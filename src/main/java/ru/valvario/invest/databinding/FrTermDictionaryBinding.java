/*
 * Binds the fr_term_dictionary views, including a nested error layout that is wrapped in its own
 * LayoutErrorRetrievingDataBinding rather than kept as a raw view. bind looks up the nested root
 * and binds it, then finds the scroll container, term list and header text, throwing with the
 * missing id's name if any lookup returns null.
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

public final class FrTermDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutErrorRetrievingDataBinding dictionaryErrorContainer;

  @NonNull
  public final NestedScrollView nsvDictionaryContainer;

  @NonNull
  public final RecyclerView rvTermsList;

  @NonNull
  public final TextView tvAllAdvicesHeader;

  private FrTermDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorRetrievingDataBinding dictionaryErrorContainer,
      @NonNull NestedScrollView nsvDictionaryContainer, @NonNull RecyclerView rvTermsList,
      @NonNull TextView tvAllAdvicesHeader) {
    this.rootView = rootView;
    this.dictionaryErrorContainer = dictionaryErrorContainer;
    this.nsvDictionaryContainer = nsvDictionaryContainer;
    this.rvTermsList = rvTermsList;
    this.tvAllAdvicesHeader = tvAllAdvicesHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTermDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTermDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only if requested, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fr_term_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTermDictionaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dictionaryErrorContainer;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind in the next step.
      View dictionaryErrorContainer = rootView.findViewById(id);
      if (dictionaryErrorContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutErrorRetrievingDataBinding.bind
      // throws surfaces ahead of a missing nsvDictionaryContainer, rvTermsList or
      // tvAllAdvicesHeader.
      LayoutErrorRetrievingDataBinding binding_dictionaryErrorContainer = LayoutErrorRetrievingDataBinding.bind(dictionaryErrorContainer);

      id = R.id.nsvDictionaryContainer;
      NestedScrollView nsvDictionaryContainer = rootView.findViewById(id);
      if (nsvDictionaryContainer == null) {
        break missingId;
      }

      id = R.id.rvTermsList;
      RecyclerView rvTermsList = rootView.findViewById(id);
      if (rvTermsList == null) {
        break missingId;
      }

      id = R.id.tvAllAdvicesHeader;
      TextView tvAllAdvicesHeader = rootView.findViewById(id);
      if (tvAllAdvicesHeader == null) {
        break missingId;
      }

      return new FrTermDictionaryBinding((ConstraintLayout) rootView,
          binding_dictionaryErrorContainer, nsvDictionaryContainer, rvTermsList, tvAllAdvicesHeader
          );
    }
    // Reports the first of the four ids whose lookup failed; for example, the list id when
    // rvTermsList is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
