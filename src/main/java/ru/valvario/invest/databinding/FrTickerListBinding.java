/*
 * Binds the fr_ticker_list layout's ConstraintLayout root and three required children to final
 * fields. Both inflate overloads end in bind, which looks up the RecyclerView, then the
 * description and header text views. It throws a NullPointerException naming the first id it
 * cannot find, so a built binding holds no nulls.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrTickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTickerList;

  @NonNull
  public final TextView tvTickerListDescription;

  @NonNull
  public final TextView tvTickerListHeader;

  /**
   * Private; bind is the only caller, and it calls it only after all three lookups have returned
   * non-null views.
   */
  private FrTickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTickerList, @NonNull TextView tvTickerListDescription,
      @NonNull TextView tvTickerListHeader) {
    this.rootView = rootView;
    this.rvTickerList = rvTickerList;
    this.tvTickerListDescription = tvTickerListDescription;
    this.tvTickerListHeader = tvTickerListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind needs, while parent
    // only supplies LayoutParams; addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_ticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTickerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when the RecyclerView and a text view are both missing, the error names
      // rv_ticker_list.
      id = R.id.rv_ticker_list;
      RecyclerView rvTickerList = rootView.findViewById(id);
      if (rvTickerList == null) {
        break missingId;
      }

      id = R.id.tv_ticker_list_description;
      TextView tvTickerListDescription = rootView.findViewById(id);
      if (tvTickerListDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticker_list_header;
      TextView tvTickerListHeader = rootView.findViewById(id);
      if (tvTickerListHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root passed to bind throws
      // ClassCastException.
      return new FrTickerListBinding((ConstraintLayout) rootView, rvTickerList,
          tvTickerListDescription, tvTickerListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
