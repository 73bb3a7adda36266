/*
 * Connects the activity_recent_views hierarchy to the fields of ActivityRecentViewsBinding,
 * including the binding of its single included no-internet layout. mapBindings fills an 11-slot
 * array from the include table and sViewsWithIds, and the private constructor casts each slot into
 * the superclass field it belongs to. mDirtyFlags holds two bits: one for a change reported by the
 * included binding and one for a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding as well as acting on
 * this one.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.BR;

public class ActivityRecentViewsBindingImpl extends ActivityRecentViewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 11 slots: 0 is container, 1 is mainLayout, 2 is the include, and 3 to 10 are
        // the id-mapped views. The count must match the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The no-internet layout is included inside slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] { com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvProductList, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 10);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecentViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecentViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed include, which is localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root and mainLayout have no id entries, so they were found by tag, and the tags are
        // cleared once the views are captured. The include is registered so it follows this
        // binding's rebinds.
        this.container.setTag(null);
        setContainedBinding(this.layoutNoInternet);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit and 0x1 marks a change in the include. In
                // ActivityProductListBindingImpl the full-refresh bit is 0x4, so bit values cannot
                // be copied between the two classes.
                mDirtyFlags = 0x2L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives while the include executes sets its bit
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn child layout: R.layout.layout_no_internet
        executeBindingsOn(layoutNoInternet);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}
