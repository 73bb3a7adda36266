/*
 * Data-binding implementation for the gift-cart dialog layout, which has no expressions to
 * evaluate. The constructor uses mapBindings to collect the root and four id'd views into an array
 * indexed by the slots in sViewsWithIds, then hands them to the superclass. mDirtyFlags records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it, each under the object's lock.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

/**
 * The type Dailog gift cart binding.
 */
public class DailogGiftCartBindingImpl extends DailogGiftCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapBindings array is the root, so these entries start at 1, and the count
        // of 5 passed below is the root plus these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rvGiftCart, 3);
        sViewsWithIds.put(R.id.btnAddToCart, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Instantiates a new Dailog gift cart binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DailogGiftCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The casts reorder slots into the superclass's parameter order. The local field count of 0
     * means no observable fields are tracked, matching onFieldChange always returning false.
     */
    private DailogGiftCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonsView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty flag; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return always true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and leaves the dirty flags untouched, reporting success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; views keep whatever values were set on them directly.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
