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

/**
 * Class to hold view layout for <code>R.layout.layout_error_retrieving_data_compact</code>.
 */
public final class LayoutErrorRetrievingDataCompactBinding implements ViewBinding {
    /**
     * Root view: <code>constraint_layout</code>.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * <code>button</code>: <code>@id/btnRetry</code>.
     */
    @NonNull
    public final Button btnRetry;

    /**
     * <code>image_view</code>: <code>@id/iv_error</code>.
     */
    @NonNull
    public final ImageView ivError;

    /**
     * <code>text_view</code>: <code>@id/tv_error_description</code>.
     */
    @NonNull
    public final TextView tvErrorDescription;

    /**
     * <code>text_view</code>: <code>@id/tvMessage</code>.
     */
    @NonNull
    public final TextView tvMessage;

    /**
     * This uses the same view ids as LayoutErrorRetrievingDataBinding but has no container field.
     * Code handling both layouts must reach the root through getRoot().
     */
    private LayoutErrorRetrievingDataCompactBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRetry, @NonNull ImageView ivError,
            @NonNull TextView tvErrorDescription, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivError = ivError;
        this.tvErrorDescription = tvErrorDescription;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new <code>R.layout.layout_error_retrieving_data_compact</code> view hierarchy
     * without a parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data_compact</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataCompactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied, so the caller must
        // supply LayoutParams when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.layout_error_retrieving_data_compact</code> view hierarchy from
     * the specified <code>parent</code>. Optionally set <code>attachToParent</code> to
     * <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data_compact</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataCompactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams and attaching happens separately. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_error_retrieving_data_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.layout_error_retrieving_data_compact</code> to a
     * specified root <code>rootView</code>. The method can be used to re-bind same view hierarchy
     * to another root view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data_compact</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataCompactBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is reassigned before each lookup so the exception names the exact missing view.
        // Lookups stop at the first one not found.
        viewId = R.id.btnRetry;
        Button btnRetry = rootView.findViewById(viewId);
        if (btnRetry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.iv_error;
        ImageView ivError = rootView.findViewById(viewId);
        if (ivError == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tv_error_description;
        TextView tvErrorDescription = rootView.findViewById(viewId);
        if (tvErrorDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvMessage;
        TextView tvMessage = rootView.findViewById(viewId);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        // The cast follows all lookups. A root that is not a ConstraintLayout fails here with
        // ClassCastException rather than the missing-view message.
        return new LayoutErrorRetrievingDataCompactBinding((ConstraintLayout) rootView, btnRetry,
                ivError, tvErrorDescription, tvMessage);
    }
}
