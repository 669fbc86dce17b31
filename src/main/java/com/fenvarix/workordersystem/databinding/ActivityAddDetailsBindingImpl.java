/*
 * Concrete binding for the add-details form: it finds the form's views in one pass, passes them to
 * the abstract parent, and links the included header binding so the header's rebinds travel with
 * this one. The static tables tell the lookup which slot each view goes in: slot 0 is the root,
 * slot 1 the header, and slots 2 to 12 the form views. A dirty-flag word records pending work. The
 * constructor ends in invalidateAll, a header change sets bit 0, and executeBindings clears the
 * word and rebinds only the header, since no expressions of its own are bound here.
 */
package com.fenvarix.workordersystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvarix.workordersystem.R;

public class ActivityAddDetailsBindingImpl extends ActivityAddDetailsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the 13 passed to mapBindings and the indices 0 to 12 used by
        // the constructor's casts.
        sIncludes = new IncludedLayouts(13);
        // The root in slot 0 contains one include, detail_header, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_header"},
            new int[] {1},
            new int[] {R.layout.detail_header});
        // Maps each view id to a fixed slot, so a view's place in the bindings array is set by
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problem_cat_layout, 2);
        sViewsWithIds.put(R.id.problem_cat, 3);
        sViewsWithIds.put(R.id.problem_type_layout, 4);
        sViewsWithIds.put(R.id.problem_type, 5);
        sViewsWithIds.put(R.id.problem_des, 6);
        sViewsWithIds.put(R.id.problem_add_layout, 7);
        sViewsWithIds.put(R.id.problem_added_by, 8);
        sViewsWithIds.put(R.id.problem_req_by, 9);
        sViewsWithIds.put(R.id.problem_phone, 10);
        sViewsWithIds.put(R.id.problem_email, 11);
        sViewsWithIds.put(R.id.add_work, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill the 13-entry array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the header is the only observed field, as
        // local field 0. Each cast takes its slot from the id table. For example, addWork is
        // bindings[12] because add_work maps to 12.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.fenvarix.workordersystem.databinding.DetailHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links the header to this binding so the header's rebind requests are routed through this
        // one.
        setContainedBinding(this.headerDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the lookup relied on for the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Ends construction with everything marked dirty, so the first binding pass also covers
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 (0x2) alone stands for a full refresh, and the
                // header is invalidated directly on the next line.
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
        // The header keeps its own flags, so pending header work counts as pending here even when
        // this word is zero.
        if (headerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        headerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetail((com.fenvarix.workordersystem.databinding.DetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDetail(com.fenvarix.workordersystem.databinding.DetailHeaderBinding HeaderDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0, and returning true lets the base class schedule a rebind.
            // Other field ids change nothing.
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
            // The word is cleared before the header runs, so a change raised during the header's
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerDetail);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored. Every id is accepted and reported as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
