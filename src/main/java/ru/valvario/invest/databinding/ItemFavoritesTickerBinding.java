/*
 * Binds the item_favorites_ticker layout, exposing its button, its pin and company images, a
 * nested block and five text views as typed fields. Callers either inflate the layout, which
 * routes through bind, or call bind on a tree they already have. bind checks each child id in
 * sequence and constructs the binding only when all are found; the first miss ends the search and
 * is named in the exception message. The fields rootView and root both refer to the same
 * ConstraintLayout.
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

public final class ItemFavoritesTickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final ConstraintLayout clTickersBlock;

  @NonNull
  public final ImageView icPin;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Same object as rootView, made public; bind takes it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvDollars;

  @NonNull
  public final TextView tvPercents;

  @NonNull
  public final TextView tvRubles;

  private ItemFavoritesTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribe, @NonNull ConstraintLayout clTickersBlock,
      @NonNull ImageView icPin, @NonNull ImageView ivCompany, @NonNull ConstraintLayout root,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShortName,
      @NonNull TextView tvDollars, @NonNull TextView tvPercents, @NonNull TextView tvRubles) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.clTickersBlock = clTickersBlock;
    this.icPin = icPin;
    this.ivCompany = ivCompany;
    this.root = root;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvDollars = tvDollars;
    this.tvPercents = tvPercents;
    this.tvRubles = tvRubles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the addView below attaches
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorites_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesTickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so it names the failing view when the block is left. For
    // example, if btnSubscribe, clTickersBlock and icPin resolve but ivCompany does not, the break
    // leaves id equal to R.id.ivCompany.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clTickersBlock;
      ConstraintLayout clTickersBlock = rootView.findViewById(id);
      if (clTickersBlock == null) {
        break missingId;
      }

      id = R.id.icPin;
      ImageView icPin = rootView.findViewById(id);
      if (icPin == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, because the root itself fills this field and
      // cannot be missing. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyShortName;
      TextView tvCompanyShortName = rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tvDollars;
      TextView tvDollars = rootView.findViewById(id);
      if (tvDollars == null) {
        break missingId;
      }

      id = R.id.tvPercents;
      TextView tvPercents = rootView.findViewById(id);
      if (tvPercents == null) {
        break missingId;
      }

      id = R.id.tvRubles;
      TextView tvRubles = rootView.findViewById(id);
      if (tvRubles == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root appears twice, once as rootView and
      // once as root.
      return new ItemFavoritesTickerBinding((ConstraintLayout) rootView, btnSubscribe,
          clTickersBlock, icPin, ivCompany, root, tvCompanyName, tvCompanyShortName, tvDollars,
          tvPercents, tvRubles);
    }
    // getResourceName converts the id left by the break into its resource name for the message,
    // and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
