/*
 * Binds activity_login. mapBindings fills an 8-slot array with the root LinearLayout in slot 0 and
 * the seven id'd views in slots 1 to 7, and the private constructor casts each slot into its
 * ActivityLoginBinding field. There are no variables, includes or observed fields, so the single
 * dirty bit 0x1 only records that a rebind is pending, and executeBindings simply clears it.
 */
package com.fenvarix.workordersystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvarix.workordersystem.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l1, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.l2, 4);
        sViewsWithIds.put(R.id.remember, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 has to cover the root slot 0 plus the highest id slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0, and the casts follow the field order of
        // ActivityLoginBinding rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has; it replaces the all-ones starting value.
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
        // Nothing is observed, so no change ever asks for a rebind.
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
        // Any variable id is accepted and the value is discarded, because the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
