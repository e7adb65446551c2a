/*
 * Builds the juice dialog's binding by mapping its inflated tree into a seven-slot array and
 * passing the typed slots to DialogDrinkJuiceBinding. The root ConstraintLayout sits at slot 0 and
 * six id-tagged views fill slots 1 to 6. The binding has no variables and no observed fields. Its
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under the
 * instance lock. hasPendingBindings reads it under the same lock.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.happystep.R;

public class DialogDrinkJuiceBindingImpl extends DialogDrinkJuiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets all bits, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // The table order follows the slot numbers, which the constructor relies on. For example,
        // view_bg at 1 becomes viewBg and view_content at 4 becomes viewContent. Both are cast
        // only to View, so a wrong slot here would go unnoticed at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_reward, 6);
    }

    public DialogDrinkJuiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is root slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogDrinkJuiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (View) bindings[4]
        );
        // views
        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there is nothing else to track. requestRebind then
                // defers the work to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables; every id is reported as set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no id ever reaches a case, and every
        // change is reported as not handled.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
