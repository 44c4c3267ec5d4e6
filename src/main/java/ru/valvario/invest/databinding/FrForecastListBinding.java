/*
 * Binds the views of the fr_forecast_list layout into one holder object. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up the stick image, the
 * forecast RecyclerView and the header text by id and keeps them as public final fields. bind can
 * also be called directly on a tree inflated elsewhere, and getRoot returns the top
 * ConstraintLayout.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrForecastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final RecyclerView rvForecastList;

  @NonNull
  public final TextView tvForecastsListHeader;

  private FrForecastListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStick,
      @NonNull RecyclerView rvForecastList, @NonNull TextView tvForecastsListHeader) {
    this.rootView = rootView;
    this.ivStick = ivStick;
    this.rvForecastList = rvForecastList;
    this.tvForecastsListHeader = tvForecastsListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the new tree is left detached and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only shapes the root's layout params and
    // inflate returns the layout root itself. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fr_forecast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrForecastListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first view that is
    // missing. For example, if ivStick is found but rvForecastList is not, id holds
    // R.id.rvForecastList and the message names that view.
    missingId: {
      id = R.id.ivStick;
      ImageView ivStick = rootView.findViewById(id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.rvForecastList;
      RecyclerView rvForecastList = rootView.findViewById(id);
      if (rvForecastList == null) {
        break missingId;
      }

      id = R.id.tvForecastsListHeader;
      TextView tvForecastsListHeader = rootView.findViewById(id);
      if (tvForecastsListHeader == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FrForecastListBinding((ConstraintLayout) rootView, ivStick, rvForecastList,
          tvForecastsListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
