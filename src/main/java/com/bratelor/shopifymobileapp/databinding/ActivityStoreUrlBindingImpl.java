/*
 * Concrete binding for activity_store_url. mapBindings walks the inflated tree once and fills an
 * array in which each view sits at the slot number given by sViewsWithIds. The private constructor
 * picks the slots out, casts them and hands them to ActivityStoreUrlBinding. The layout binds no
 * variables, so mDirtyFlags is the only state. invalidateAll marks it dirty, and executeBindings
 * clears it without touching any view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivityStoreUrlBindingImpl extends ActivityStoreUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // which mapBindings places there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blobView, 1);
        sViewsWithIds.put(R.id.mainView, 2);
        sViewsWithIds.put(R.id.labelWelcome, 3);
        sViewsWithIds.put(R.id.labelDescription, 4);
        sViewsWithIds.put(R.id.label_url, 5);
        sViewsWithIds.put(R.id.etStoreUrl, 6);
        sViewsWithIds.put(R.id.btnLiveStore, 7);
        sViewsWithIds.put(R.id.btnDemoStore, 8);
        sViewsWithIds.put(R.id.label_or, 9);
        sViewsWithIds.put(R.id.btnStoreList, 10);
    }

    public ActivityStoreUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids registered above. A smaller count would leave too
        // little room for slot 10 (btnStoreList).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStoreUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnDemoStore (slot 8) comes before btnLiveStore (slot 7), and constraintLayout takes the
        // root from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[8]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[7]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later
        // bind() on the same view finds the existing binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks the binding as needing a pass. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, so a pass updates no views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the object is created. The constructor's invalidateAll then narrows
     * this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
