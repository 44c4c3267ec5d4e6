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
 * Class to hold view layout for <code>R.layout.layout_error_retrieving_data</code>.
 */
public final class LayoutErrorRetrievingDataBinding implements ViewBinding {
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
     * Root view: <code>constraint_layout</code>: <code>@id/clErrorContainer</code>.
     */
    @NonNull
    public final ConstraintLayout clErrorContainer;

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
     * clErrorContainer and rootView receive the same object from bind, so both fields name the
     * root.
     */
    private LayoutErrorRetrievingDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRetry, @NonNull ConstraintLayout clErrorContainer,
            @NonNull ImageView ivError, @NonNull TextView tvErrorDescription,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.clErrorContainer = clErrorContainer;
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
     * Inflate a new <code>R.layout.layout_error_retrieving_data</code> view hierarchy without a
     * parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
        // caller must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.layout_error_retrieving_data</code> view hierarchy from the
     * specified <code>parent</code>. Optionally set <code>attachToParent</code> to
     * <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only, and attaching happens below. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_error_retrieving_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.layout_error_retrieving_data</code> to a specified
     * root <code>rootView</code>. The method can be used to re-bind same view hierarchy to another
     * root view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_error_retrieving_data</code>.
     */
    @NonNull
    public static LayoutErrorRetrievingDataBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is reassigned before each lookup so the exception names the view that was
        // missing. The first missing view ends the bind.
        viewId = R.id.btnRetry;
        Button btnRetry = rootView.findViewById(viewId);
        if (btnRetry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        // This needs no lookup because the container id belongs to the root itself. The cast here
        // runs before the remaining lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of any missing-view message.
        ConstraintLayout clErrorContainer = (ConstraintLayout) rootView;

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

        // rootView is passed twice, once as the root and once as clErrorContainer.
        return new LayoutErrorRetrievingDataBinding((ConstraintLayout) rootView, btnRetry,
                clErrorContainer, ivError, tvErrorDescription, tvMessage);
    }
}
