/*
 * Concrete binding for the detail screen: a single lookup pass fills 18 slots, and the constructor
 * casts them into the parent's field order. Slot 0 is the root, slot 1 the header binding, and
 * slots 2 to 17 the named views. The header binding is linked so its rebind requests go through
 * this binding, and its invalidation, pending state and lifecycle owner follow this one. A dirty
 * word tracks a header change (bit 0) and a full refresh (bit 1). executeBindings clears it and
 * rebinds only the header, since no expressions of its own are bound here.
 */
package com.fenvarix.workordersystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvarix.workordersystem.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count given to mapBindings and the indices 0 to 17.
        sIncludes = new IncludedLayouts(18);
        // The root in slot 0 contains one include, detail_header, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_header"},
            new int[] {1},
            new int[] {R.layout.detail_header});
        // Slots follow this table, not the field order. For example, update is slot 17 and
        // update_assign_to is slot 10, although both are Buttons passed late.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pro_type, 2);
        sViewsWithIds.put(R.id.building_status, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.req_date, 6);
        sViewsWithIds.put(R.id.des, 7);
        sViewsWithIds.put(R.id.assign_checklist, 8);
        sViewsWithIds.put(R.id.assign_check, 9);
        sViewsWithIds.put(R.id.update_assign_to, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.notes, 12);
        sViewsWithIds.put(R.id.textView22, 13);
        sViewsWithIds.put(R.id.notes2, 14);
        sViewsWithIds.put(R.id.add_note, 15);
        sViewsWithIds.put(R.id.add_normal_note, 16);
        sViewsWithIds.put(R.id.update, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill the 18-entry array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot. addNormalNote takes bindings[16] and addNote takes bindings[15], because
        // add_normal_note maps to 16 and add_note to 15, so swapping those ids in the table would
        // swap the buttons. The count 1 reserves local field 0 for the header.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.fenvarix.workordersystem.databinding.DetailHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[10]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout. The next line stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass also binds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh and replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        headerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work counts as pending here too.
        if (headerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner.
        headerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetail((com.fenvarix.workordersystem.databinding.DetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDetail(com.fenvarix.workordersystem.databinding.DetailHeaderBinding HeaderDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, and returning true lets the base class schedule a rebind.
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
            // The word is cleared before the header rebinds, so changes raised meanwhile set fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerDetail);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
