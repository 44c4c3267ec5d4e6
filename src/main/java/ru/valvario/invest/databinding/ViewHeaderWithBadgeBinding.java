package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

/**
 * A view binding for the {@link R.layout.view_header_with_badge} layout, whose views are
 * inflated directly into a parent view.
 */
public final class ViewHeaderWithBadgeBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate(), not a view from the layout, because the layout's views
   * are added straight into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTitle;

  private ViewHeaderWithBadgeBinding(@NonNull View rootView, @NonNull TextView tvBadge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a [ViewBinding] for a [ViewHeaderWithBadge] from an [LayoutInflater].
   *
   * @param inflater The [LayoutInflater] used to inflate the view.
   * @param parent The parent view that the [ViewHeaderWithBadge] view will be attached to.
   * @return A non-null [ViewHeaderWithBadgeBinding] instance.
   */
  @NonNull
  public static ViewHeaderWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so there is no overload without a parent. A
    // null is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to parent.
    inflater.inflate(R.layout.view_header_with_badge, parent);
    // Lookups run over the whole parent. If parent already holds another view with tvBadge or
    // tvTitle, findViewById may return that one.
    return bind(parent);
  }

  /**
   * Binds the [ViewHeaderWithBadgeBinding] to the [TextView] and [TextView] corresponding to
   * [R.id.tvBadge] and [R.id.tvTitle] respectively.
   *
   * <p>Throws a [NullPointerException] if the view corresponding to either R.id.tvBadge or
   * R.id.tvTitle ID is not found.</p>
   *
   * @param rootView The root view of the layout.
   * @return A non-null [ViewHeaderWithBadgeBinding] bound to the [TextView] and [TextView] views.
   */
  @NonNull
  public static ViewHeaderWithBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw below with the id just tried. tvTitle is not
    // looked up if tvBadge is missing.
    missingId: {
      id = R.id.tvBadge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHeaderWithBadgeBinding(rootView, tvBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
