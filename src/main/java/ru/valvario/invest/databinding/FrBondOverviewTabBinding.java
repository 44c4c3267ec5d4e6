/*
 * Gives typed access to the fr_bond_overview_tab layout, whose root is a ScrollView holding a
 * LinearLayout container, a nominal TextView and six included information rows. Each included row
 * is wrapped in a ViewRowInformationBinding, so its inner views are reached the same way for every
 * row. bind resolves all eight children in declaration order and constructs the object only when
 * none is missing.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrBondOverviewTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clTickerContainer;

  /**
   * One of six fields of type ViewRowInformationBinding. Only the ID each was bound from tells
   * them apart.
   */
  @NonNull
  public final ViewRowInformationBinding inAccruedInterest;

  @NonNull
  public final ViewRowInformationBinding inCouponInfo;

  @NonNull
  public final ViewRowInformationBinding inCouponPrice;

  @NonNull
  public final ViewRowInformationBinding inDatePayment;

  @NonNull
  public final ViewRowInformationBinding inOffer;

  @NonNull
  public final ViewRowInformationBinding inYTM;

  @NonNull
  public final TextView tvBondNominal;

  private FrBondOverviewTabBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clTickerContainer, @NonNull ViewRowInformationBinding inAccruedInterest,
      @NonNull ViewRowInformationBinding inCouponInfo,
      @NonNull ViewRowInformationBinding inCouponPrice,
      @NonNull ViewRowInformationBinding inDatePayment, @NonNull ViewRowInformationBinding inOffer,
      @NonNull ViewRowInformationBinding inYTM, @NonNull TextView tvBondNominal) {
    this.rootView = rootView;
    this.clTickerContainer = clTickerContainer;
    this.inAccruedInterest = inAccruedInterest;
    this.inCouponInfo = inCouponInfo;
    this.inCouponPrice = inCouponPrice;
    this.inDatePayment = inDatePayment;
    this.inOffer = inOffer;
    this.inYTM = inYTM;
    this.tvBondNominal = tvBondNominal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBondOverviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrBondOverviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the ScrollView itself, even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.fr_bond_overview_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBondOverviewTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below. The success path
    // returns from inside, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.clTickerContainer;
      LinearLayout clTickerContainer = (LinearLayout) rootView.findViewById(id);
      if (clTickerContainer == null) {
        break missingId;
      }

      id = R.id.inAccruedInterest;
      View inAccruedInterest = rootView.findViewById(id);
      if (inAccruedInterest == null) {
        break missingId;
      }
      // Each row is wrapped only after its null check, so ViewRowInformationBinding.bind never
      // receives null.
      ViewRowInformationBinding binding_inAccruedInterest = ViewRowInformationBinding.bind(inAccruedInterest);

      id = R.id.inCouponInfo;
      View inCouponInfo = rootView.findViewById(id);
      if (inCouponInfo == null) {
        break missingId;
      }
      ViewRowInformationBinding binding_inCouponInfo = ViewRowInformationBinding.bind(inCouponInfo);

      id = R.id.inCouponPrice;
      View inCouponPrice = rootView.findViewById(id);
      if (inCouponPrice == null) {
        break missingId;
      }
      ViewRowInformationBinding binding_inCouponPrice = ViewRowInformationBinding.bind(inCouponPrice);

      id = R.id.inDatePayment;
      View inDatePayment = rootView.findViewById(id);
      if (inDatePayment == null) {
        break missingId;
      }
      ViewRowInformationBinding binding_inDatePayment = ViewRowInformationBinding.bind(inDatePayment);

      id = R.id.inOffer;
      View inOffer = rootView.findViewById(id);
      if (inOffer == null) {
        break missingId;
      }
      ViewRowInformationBinding binding_inOffer = ViewRowInformationBinding.bind(inOffer);

      id = R.id.inYTM;
      View inYTM = rootView.findViewById(id);
      if (inYTM == null) {
        break missingId;
      }
      ViewRowInformationBinding binding_inYTM = ViewRowInformationBinding.bind(inYTM);

      id = R.id.tvBondNominal;
      TextView tvBondNominal = (TextView) rootView.findViewById(id);
      if (tvBondNominal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type throws
      // ClassCastException. The six row bindings share one type, so their argument order must
      // match the constructor's parameter order.
      return new FrBondOverviewTabBinding((ScrollView) rootView, clTickerContainer,
          binding_inAccruedInterest, binding_inCouponInfo, binding_inCouponPrice,
          binding_inDatePayment, binding_inOffer, binding_inYTM, tvBondNominal);
    }
    // The local variable reuses the label's name without conflict, because Java keeps labels and
    // variables in separate namespaces. Its value names the view that failed, for example
    // "<package>:id/inYTM".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
