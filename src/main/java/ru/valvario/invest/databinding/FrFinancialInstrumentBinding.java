/*
 * Gives typed access to the fr_financial_instrument layout: a ConstraintLayout root holding a
 * RecyclerView. inflate creates the tree and passes it to bind. bind checks for the list and
 * builds the object, or throws naming the missing ID.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrFinancialInstrumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed by this binding.
   */
  @NonNull
  public final RecyclerView rvTickerList;

  private FrFinancialInstrumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTickerList) {
    this.rootView = rootView;
    this.rvTickerList = rvTickerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFinancialInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFinancialInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.fr_financial_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFinancialInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the structure used for multi-view layouts: a break skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.rvTickerList;
      RecyclerView rvTickerList = (RecyclerView) rootView.findViewById(id);
      if (rvTickerList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FrFinancialInstrumentBinding((ConstraintLayout) rootView, rvTickerList);
    }
    // Only rvTickerList can be missing here, so the message always ends with
    // "<package>:id/rvTickerList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
