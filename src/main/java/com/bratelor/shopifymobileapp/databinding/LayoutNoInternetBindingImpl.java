/*
 * Wraps an inflated no-internet layout as a data binding object. Three child ids get slots 1 to 3
 * in a static table, mapBindings fills a four-entry array from the root, and the private
 * constructor casts each slot for the superclass. Slot 0 is the root LinearLayout. mDirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings resets it to zero,
 * and hasPendingBindings reads it.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

@SuppressWarnings("deprecation")
public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The size 4 passed to mapBindings covers slot 0 for the root plus these three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roundedView, 1);
        sViewsWithIds.put(R.id.iv_no_internet, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }

    public LayoutNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root tag is cleared, then setRootTag ties the root to this binding.
        mainLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at once schedules one executeBindings pass, which does nothing
        // but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist for this layout, so any id is accepted without being stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
