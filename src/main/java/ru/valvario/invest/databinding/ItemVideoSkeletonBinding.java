package ru.valvario.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.valvario.invest.R;

/**
 * Class to hold view layout for <code>R.layout.item_video_skeleton</code>.
 */
public final class ItemVideoSkeletonBinding implements ViewBinding {
    /**
     * Root view: <code>constraint_layout</code>.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * <code>include</code>: <code>@id/fifthStub</code>.
     */
    @NonNull
    public final ItemShimmerBinding fifthStub;

    /**
     * <code>include</code>: <code>@id/firstStub</code>.
     */
    @NonNull
    public final ItemShimmerBinding firstStub;

    /**
     * <code>include</code>: <code>@id/forthStub</code>.
     */
    @NonNull
    public final ItemShimmerBinding forthStub;

    /**
     * <code>include</code>: <code>@id/secondStub</code>.
     */
    @NonNull
    public final ItemShimmerBinding secondStub;

    /**
     * <code>com.facebook.shimmer.ShimmerFrameLayout</code>: <code>@id/sflNewsSkeleton</code>.
     */
    @NonNull
    public final ShimmerFrameLayout sflNewsSkeleton;

    /**
     * <code>include</code>: <code>@id/thirdStub</code>.
     */
    @NonNull
    public final ItemShimmerBinding thirdStub;

    /**
     * Arguments follow the alphabetical order of their ids, not first to fifth. The call at the
     * end of bind must pass them in this same order.
     */
    private ItemVideoSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemShimmerBinding fifthStub, @NonNull ItemShimmerBinding firstStub,
            @NonNull ItemShimmerBinding forthStub, @NonNull ItemShimmerBinding secondStub,
            @NonNull ShimmerFrameLayout sflNewsSkeleton, @NonNull ItemShimmerBinding thirdStub) {
        this.rootView = rootView;
        this.fifthStub = fifthStub;
        this.firstStub = firstStub;
        this.forthStub = forthStub;
        this.secondStub = secondStub;
        this.sflNewsSkeleton = sflNewsSkeleton;
        this.thirdStub = thirdStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new <code>R.layout.item_video_skeleton</code> view hierarchy without a parent.
     * 
     * @param inflater The layout inflater used in the inflation process.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_skeleton</code>.
     */
    @NonNull
    public static ItemVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied, so the caller must
        // supply LayoutParams when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new <code>R.layout.item_video_skeleton</code> view hierarchy from the specified
     * <code>parent</code>. Optionally set <code>attachToParent</code> to <code>true</code> 
     * if the inflated hierarchy should be attached to the <code>parent</code>.
     * 
     * @param inflater       The layout inflater used in the inflation process.
     * @param parent         View to use as parent while inflating the hierarchy.
     * @param attachToParent Whether the inflated hierarchy should be attached to the 
     * <code>parent</code> argument.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_skeleton</code>.
     */
    @NonNull
    public static ItemVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here and attaching happens separately. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_video_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view hierarchy for <code>R.layout.item_video_skeleton</code> to a specified root
     * <code>rootView</code>. The method can be used to re-bind same view hierarchy to another root
     * view.
     * 
     * @param rootView View from where hierarchy for target layout should be used.
     * 
     * @return A new view hierarchy for <code>R.layout.item_video_skeleton</code>.
     */
    @NonNull
    public static ItemVideoSkeletonBinding bind(@NonNull View rootView) {
        int viewId;

        // For each include, the id is found on the included layout's root, and that root is
        // wrapped in a nested ItemShimmerBinding. Each include is looked up and bound before the
        // next id is checked, so a failure in an earlier include shows before later ids are looked
        // at.
        viewId = R.id.fifthStub;
        View fifthStubRoot = rootView.findViewById(viewId);
        if (fifthStubRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }
        ItemShimmerBinding fifthStub = ItemShimmerBinding.bind(fifthStubRoot);

        viewId = R.id.firstStub;
        View firstStubRoot = rootView.findViewById(viewId);
        if (firstStubRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }
        ItemShimmerBinding firstStub = ItemShimmerBinding.bind(firstStubRoot);

        viewId = R.id.forthStub;
        View forthStubRoot = rootView.findViewById(viewId);
        if (forthStubRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }
        ItemShimmerBinding forthStub = ItemShimmerBinding.bind(forthStubRoot);

        viewId = R.id.secondStub;
        View secondStubRoot = rootView.findViewById(viewId);
        if (secondStubRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }
        ItemShimmerBinding secondStub = ItemShimmerBinding.bind(secondStubRoot);

        // The shimmer container is a plain view lookup, not an include, so no nested binding is
        // made for it.
        viewId = R.id.sflNewsSkeleton;
        ShimmerFrameLayout sflNewsSkeleton = rootView.findViewById(viewId);
        if (sflNewsSkeleton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        viewId = R.id.thirdStub;
        View thirdStubRoot = rootView.findViewById(viewId);
        if (thirdStubRoot == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }
        ItemShimmerBinding thirdStub = ItemShimmerBinding.bind(thirdStubRoot);

        // The cast runs only after all five includes and the shimmer container were found. A root
        // that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemVideoSkeletonBinding((ConstraintLayout) rootView, fifthStub, firstStub,
                forthStub, secondStub, sflNewsSkeleton, thirdStub);
    }
}
