/*
 * Gives typed access to the fr_dividends layout: a ConstraintLayout root with a header TextView
 * and a RecyclerView of dividends. inflate creates the tree and passes it to bind. bind requires
 * both children and throws with the missing view's resource name otherwise.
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

public final class FrDividendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDividends;

  @NonNull
  public final TextView tvHeader;

  private FrDividendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDividends, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvDividends = rvDividends;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached just below when
    // requested.
    View root = inflater.inflate(R.layout.fr_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrDividendsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and reaches the throw, so code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.rvDividends;
      RecyclerView rvDividends = (RecyclerView) rootView.findViewById(id);
      if (rvDividends == null) {
        break missingId;
      }

      // rvDividends is checked first, so if both views are absent the error names rvDividends.
      id = R.id.tvHeader;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FrDividendsBinding((ConstraintLayout) rootView, rvDividends, tvHeader);
    }
    // For example, with the list present but no tvHeader, id holds R.id.tvHeader and the message
    // reads "Missing required view with ID: <package>:id/tvHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
