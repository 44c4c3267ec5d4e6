/*
 * Subclass placed in the Material bottom-sheet package so it can reach BottomSheetBehavior's
 * package-private members and re-expose two of them as protected methods to subclasses in other
 * packages.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetBehaviorAccessors<V extends View> extends BottomSheetBehavior<V> {

    protected BottomSheetBehaviorAccessors() {
        super();
    }

    public BottomSheetBehaviorAccessors(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty, so any slide position passed here is dropped instead of being passed on.
     */
    @Override
    void dispatchOnSlide(int top) {
        // Nothing to do here :^)
    }

    protected void setStateInternalAccessor(int state) {
        super.setStateInternal(state);
    }

    protected void startAnimation(View bottomSheet, int state, int top) {
        super.startSettlingAnimation(bottomSheet, state, top, false);
    }
}
