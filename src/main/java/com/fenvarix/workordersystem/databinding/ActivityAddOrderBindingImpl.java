/*
 * Concrete binding for the add-order screen: one lookup pass fills five slots (root, header
 * binding, animation, empty-state text, list), which go to the parent constructor. The header
 * binding is linked so its rebind requests, invalidation, pending state and lifecycle owner follow
 * this binding. The dirty word has one bit for a header change and one for a full refresh.
 * executeBindings clears the word and rebinds only the header, since no expressions of its own are
 * bound here.
 */
package com.fenvarix.workordersystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvarix.workordersystem.R;

public class ActivityAddOrderBindingImpl extends ActivityAddOrderBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings and the indices 0 to 4.
        sIncludes = new IncludedLayouts(5);
        // Slot 0, the root, holds the header_layout2 include, whose binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout2"},
            new int[] {1},
            new int[] {R.layout.header_layout2});
        // For example, R.id.recycler maps to 4, so the RecyclerView is read from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view2, 2);
        sViewsWithIds.put(R.id.noitems, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because the header is observed as field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.fenvarix.workordersystem.databinding.HeaderLayout2Binding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout, then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Everything is dirty at first, so the first pass also binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 replaces any earlier bits. The header is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this word or the header's own state still needs work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header. Other ids return false.
                return onChangeHeader((com.fenvarix.workordersystem.databinding.HeaderLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.fenvarix.workordersystem.databinding.HeaderLayout2Binding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared first, so changes raised while the header rebinds set fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
