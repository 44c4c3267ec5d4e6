package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.valvario.invest.R;

/**
 * Class to hold view layout for <code>R.layout.item_video_duration_label</code>.
 */
public final class ItemVideoDurationLabelBinding implements ViewBinding {
    /**
     * Root view: <code>constraint_layout</code>.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * <code>image_view</code>: <code>@id/ivPlayIcon</code>.
     */
    @NonNull
    public final ImageView ivPlayIcon;

    /**
     * <code>text_view</code>: <code>@id/tvDuration</code>.
     */
    @NonNull
    public final TextView tvDuration;

    /**
     * Only the static factories call this, and bind has already checked every argument for null.
     */
    private ItemVideoDurationLabelBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayIcon,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivPlayIcon = ivPlayIcon;
        this.tvDuration = tvDuration;
    }

    /**
     * This is the same ConstraintLayout object that was passed to bind, so comparing it by
     * identity with the inflated view holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new <code>R.layout.item_video_duration_label</code> view hierarchy without a
     * parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_duration_label</code>.
     */
    @NonNull
    public static ItemVideoDurationLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_* attributes into
        // LayoutParams, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.item_video_duration_label</code> view hierarchy from the
     * specified <code>parent</code>. Optionally set <code>attachToParent</code> to
     * <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_duration_label</code>.
     */
    @NonNull
    public static ItemVideoDurationLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root get the parent's
        // LayoutParams, and attaching happens separately below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_video_duration_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.item_video_duration_label</code> to a specified root
     * <code>rootView</code>. The method can be used to re-bind same view hierarchy to another root
     * view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_duration_label</code>.
     */
    @NonNull
    public static ItemVideoDurationLabelBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is reused for every lookup so the exception message names the exact view that was
        // missing. The first missing view stops the bind.
        viewId = R.id.ivPlayIcon;
        ImageView ivPlayIcon = rootView.findViewById(viewId);
        if (ivPlayIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.tvDuration;
        TextView tvDuration = rootView.findViewById(viewId);
        if (tvDuration == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        // The cast comes after all lookups. A root that is not a ConstraintLayout therefore fails
        // here with ClassCastException, not with the missing-view message.
        return new ItemVideoDurationLabelBinding((ConstraintLayout) rootView, ivPlayIcon, tvDuration
        );
    }
}
