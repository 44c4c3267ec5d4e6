package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

/**
 * Class to hold view layout for <code>R.layout.layout_features_my_feed</code>.
 */
public final class LayoutFeaturesMyFeedBinding implements ViewBinding {
    /**
     * Root view: <code>constraint_layout</code>.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * <code>linear_layout</code>: <code>@id/llNewsSkeleton</code>.
     */
    @NonNull
    public final LinearLayout llNewsSkeleton;

    /**
     * <code>text_view</code>: <code>@id/tvFeatureHeader</code>.
     */
    @NonNull
    public final TextView tvFeatureHeader;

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
     * Arguments follow the alphabetical order of their ids. The three TextViews share a type, so
     * swapping them in the call from bind would still compile.
     */
    private LayoutFeaturesMyFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llNewsSkeleton, @NonNull TextView tvFeatureHeader,
            @NonNull TextView tvWelcomeDescription, @NonNull TextView tvWelcomeHeader) {
        this.rootView = rootView;
        this.llNewsSkeleton = llNewsSkeleton;
        this.tvFeatureHeader = tvFeatureHeader;
        this.tvWelcomeDescription = tvWelcomeDescription;
        this.tvWelcomeHeader = tvWelcomeHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new <code>R.layout.layout_features_my_feed</code> view hierarchy without a parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_my_feed</code>.
     */
    @NonNull
    public static LayoutFeaturesMyFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied, so the caller must
        // supply LayoutParams when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.layout_features_my_feed</code> view hierarchy from the specified
     * <code>parent</code>. Optionally set <code>attachToParent</code> to <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_my_feed</code>.
     */
    @NonNull
    public static LayoutFeaturesMyFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams and attaching happens separately. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_features_my_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.layout_features_my_feed</code> to a specified root
     * <code>rootView</code>. The method can be used to re-bind same view hierarchy to another root
     * view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.layout_features_my_feed</code>.
     */
    @NonNull
    public static LayoutFeaturesMyFeedBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is reassigned before each lookup so the exception names the exact missing view.
        // Lookups stop at the first one not found.
        viewId = R.id.llNewsSkeleton;
        LinearLayout llNewsSkeleton = rootView.findViewById(viewId);
        if (llNewsSkeleton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvFeatureHeader;
        TextView tvFeatureHeader = rootView.findViewById(viewId);
        if (tvFeatureHeader == null) {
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

        // The cast follows all lookups. A root that is not a ConstraintLayout fails here with
        // ClassCastException instead of the missing-view message.
        return new LayoutFeaturesMyFeedBinding((ConstraintLayout) rootView, llNewsSkeleton,
                tvFeatureHeader, tvWelcomeDescription, tvWelcomeHeader);
    }
}
