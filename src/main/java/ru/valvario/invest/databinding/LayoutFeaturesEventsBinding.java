package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

/**
 * Class to hold view layout for <code>R.layout.layout_features_events</code>.
 */
public final class LayoutFeaturesEventsBinding implements ViewBinding {
    /**
     * Root view: <code>constraint_layout</code>.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * <code>constraint_layout</code>: <code>@id/clEventsItems</code>.
     */
    @NonNull
    public final ConstraintLayout clEventsItems;

    /**
     * <code>constraint_layout</code>: <code>@id/clFirstEventIconContainer</code>.
     */
    @NonNull
    public final ConstraintLayout clFirstEventIconContainer;

    /**
     * <code>constraint_layout</code>: <code>@id/clFirstEventItem</code>.
     */
    @NonNull
    public final ConstraintLayout clFirstEventItem;

    /**
     * <code>constraint_layout</code>: <code>@id/clSecondEventIconContainer</code>.
     */
    @NonNull
    public final ConstraintLayout clSecondEventIconContainer;

    /**
     * <code>constraint_layout</code>: <code>@id/clSecondEventItem</code>.
     */
    @NonNull
    public final ConstraintLayout clSecondEventItem;

    /**
     * <code>text_view</code>: <code>@id/tvDate</code>.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * <code>text_view</code>: <code>@id/tvFeatureHeader</code>.
     */
    @NonNull
    public final TextView tvFeatureHeader;

    /**
     * <code>text_view</code>: <code>@id/tvFirstEventTitle</code>.
     */
    @NonNull
    public final TextView tvFirstEventTitle;

    /**
     * <code>text_view</code>: <code>@id/tvWelcomeDescription</code>.
     */
    @NonNull
    public final TextView tvWelcomeDescription;

    /**
     * <code>text_view</code>: <code>@id/tvWelcomeHeader</code>.
     */
    @NonNull
    public final TextView tvWelcomeHeader;

    /**
     * The ten views follow the alphabetical order of their ids. The call at the end of bind must
     * keep this same order, because several neighbouring parameters share a type and a swap would
     * still compile.
     */
    private LayoutFeaturesEventsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEventsItems,
            @NonNull ConstraintLayout clFirstEventIconContainer,
            @NonNull ConstraintLayout clFirstEventItem,
            @NonNull ConstraintLayout clSecondEventIconContainer,
            @NonNull ConstraintLayout clSecondEventItem, @NonNull TextView tvDate,
            @NonNull TextView tvFeatureHeader, @NonNull TextView tvFirstEventTitle,
            @NonNull TextView tvWelcomeDescription, @NonNull TextView tvWelcomeHeader) {
        this.rootView = rootView;
        this.clEventsItems = clEventsItems;
        this.clFirstEventIconContainer = clFirstEventIconContainer;
        this.clFirstEventItem = clFirstEventItem;
        this.clSecondEventIconContainer = clSecondEventIconContainer;
        this.clSecondEventItem = clSecondEventItem;
        this.tvDate = tvDate;
        this.tvFeatureHeader = tvFeatureHeader;
        this.tvFirstEventTitle = tvFirstEventTitle;
        this.tvWelcomeDescription = tvWelcomeDescription;
        this.tvWelcomeHeader = tvWelcomeHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new <code>R.layout.layout_features_events</code> view hierarchy without a parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_events</code>.
     */
    @NonNull
    public static LayoutFeaturesEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
        // caller must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.layout_features_events</code> view hierarchy from the specified
     * <code>parent</code>. Optionally set <code>attachToParent</code> to <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_events</code>.
     */
    @NonNull
    public static LayoutFeaturesEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only, and attaching happens below. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_features_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.layout_features_events</code> to a specified root
     * <code>rootView</code>. The method can be used to re-bind same view hierarchy to another root
     * view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_events</code>.
     */
    @NonNull
    public static LayoutFeaturesEventsBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is reassigned before each lookup so the exception message names the view that was
        // not found. The first missing id ends the bind.
        viewId = R.id.clEventsItems;
        ConstraintLayout clEventsItems = rootView.findViewById(viewId);
        if (clEventsItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        // findViewById searches the whole subtree from the root, so these containers are found
        // however deeply they sit inside other containers.
        viewId = R.id.clFirstEventIconContainer;
        ConstraintLayout clFirstEventIconContainer = rootView.findViewById(viewId);
        if (clFirstEventIconContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.clFirstEventItem;
        ConstraintLayout clFirstEventItem = rootView.findViewById(viewId);
        if (clFirstEventItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.clSecondEventIconContainer;
        ConstraintLayout clSecondEventIconContainer = rootView.findViewById(viewId);
        if (clSecondEventIconContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.clSecondEventItem;
        ConstraintLayout clSecondEventItem = rootView.findViewById(viewId);
        if (clSecondEventItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvDate;
        TextView tvDate = rootView.findViewById(viewId);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvFeatureHeader;
        TextView tvFeatureHeader = rootView.findViewById(viewId);
        if (tvFeatureHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvFirstEventTitle;
        TextView tvFirstEventTitle = rootView.findViewById(viewId);
        if (tvFirstEventTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvWelcomeDescription;
        TextView tvWelcomeDescription = rootView.findViewById(viewId);
        if (tvWelcomeDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvWelcomeHeader;
        TextView tvWelcomeHeader = rootView.findViewById(viewId);
        if (tvWelcomeHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
        // fails here with ClassCastException.
        return new LayoutFeaturesEventsBinding((ConstraintLayout) rootView, clEventsItems,
                clFirstEventIconContainer, clFirstEventItem, clSecondEventIconContainer,
                clSecondEventItem, tvDate, tvFeatureHeader, tvFirstEventTitle, tvWelcomeDescription,
                tvWelcomeHeader);
    }
}
