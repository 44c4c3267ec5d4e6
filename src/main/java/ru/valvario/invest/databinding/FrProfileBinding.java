/*
 * Binds the fr_profile layout: three buttons (rate app, share, support) and an app info text under
 * a root ConstraintLayout. inflate builds the tree from that layout resource and passes it to
 * bind, which looks up each child by id. If any of the four is absent, bind throws before a holder
 * exists.
 */
package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

public final class FrProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRateApp;

  /**
   * R.id.btnShare is the same id constant that FrNewsBinding uses. The lookups stay separate
   * because each bind searches only the view it is given.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TextView tvAppInfo;

  private FrProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRateApp,
      @NonNull Button btnShare, @NonNull Button btnSupport, @NonNull TextView tvAppInfo) {
    this.rootView = rootView;
    this.btnRateApp = btnRateApp;
    this.btnShare = btnShare;
    this.btnSupport = btnSupport;
    this.tvAppInfo = tvAppInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and addView below attaches it only when attachToParent is
    // true. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fr_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are checked before tvAppInfo, so a layout missing both btnSupport and
      // tvAppInfo reports only btnSupport.
      id = R.id.btnRateApp;
      Button btnRateApp = rootView.findViewById(id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = rootView.findViewById(id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      TextView tvAppInfo = rootView.findViewById(id);
      if (tvAppInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FrProfileBinding((ConstraintLayout) rootView, btnRateApp, btnShare, btnSupport,
          tvAppInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
