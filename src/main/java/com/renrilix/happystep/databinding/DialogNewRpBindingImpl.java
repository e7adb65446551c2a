/*
 * Binds the new-rp dialog's inflated tree to the fields of DialogNewRpBinding. mapBindings fills
 * six slots, with the root ConstraintLayout at 0 and five id-tagged views after it. The private
 * constructor casts the slots into the parent's alphabetical argument order. After construction
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings has no expressions
 * to evaluate and only resets mDirtyFlags.
 */
package com.renrilix.happystep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.happystep.R;

public class DialogNewRpBindingImpl extends DialogNewRpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Initially all ones, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Slot numbers follow this table, not the field order. iv_light at 1, iv_bg at 2 and
        // iv_collect at 5 become ivLight, ivBg and ivCollect, so reordering here silently swaps
        // which image each field refers to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_light, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.iv_collect, 5);
    }

    public DialogNewRpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is root slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogNewRpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // views
        rootLayout = (ConstraintLayout) bindings[0];

        // The root's tag is cleared and replaced by this binding through setRootTag before the
        // first rebind is requested.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run immediately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables; every id is reported as set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every id falls to the default case and returns
        // false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is clearing the flag, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
