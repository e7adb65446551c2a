/*
 * Fills the withdraw list screen's binding fields from its inflated tree and keeps a single dirty
 * flag that never drives any view update. The public constructor runs mapBindings over six slots:
 * the root at 0 and five id-tagged views. The private constructor casts each slot into the order
 * the parent constructor expects. Construction ends with invalidateAll, so a rebind is requested
 * immediately, and the later executeBindings only resets the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.happystep.R;

public class ActivityWithdrawListBindingImpl extends ActivityWithdrawListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Begins as all ones, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // As an example of the slot mapping, tv_title goes to slot 2 and tv_empty to slot 5. The
        // constructor passes bindings[5] as the third argument (tvEmpty) and bindings[2] as the
        // fourth (tvTitle), so both TextViews depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }

    public ActivityWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is root slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        // views
        rootLayout = (ConstraintLayout) bindings[0];

        // The root's tag is cleared and the root is then tagged with this binding, and these steps
        // must run before invalidateAll schedules a pass.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is queued, not run inline, so hasPendingBindings stays true until
        // executeBindings runs.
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
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate, so it only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
