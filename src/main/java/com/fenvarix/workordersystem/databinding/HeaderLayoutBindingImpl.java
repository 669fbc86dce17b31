/*
 * Binds header_layout. mapBindings fills 10 slots, with the root LinearLayout in slot 0 and nine
 * id'd views in slots 1 to 9, and the constructor casts them into the HeaderLayoutBinding fields.
 * ActivityHomeBindingImpl holds this binding as its header, forwarding invalidation and lifecycle
 * to it and running it with executeBindingsOn. Its own single dirty bit 0x1 only marks a pending
 * rebind, because there are no variables or observed fields.
 */
package com.fenvarix.workordersystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvarix.workordersystem.R;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is needed because nothing is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: username 1, edit_text_search 2, search_start 3, search_end 4,
        // up 5, down 6, filter 7, add 8, logout 9.
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.edit_text_search, 2);
        sViewsWithIds.put(R.id.search_start, 3);
        sViewsWithIds.put(R.id.search_end, 4);
        sViewsWithIds.put(R.id.up, 5);
        sViewsWithIds.put(R.id.down, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.logout, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root plus nine id'd views, and it must cover logout's slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order: add comes from slot 8 but is passed first, and username from
        // slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes both this binding and the parent's
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are accepted and ignored; there are no variables to set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
