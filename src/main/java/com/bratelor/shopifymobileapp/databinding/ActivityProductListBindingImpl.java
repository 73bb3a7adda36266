/*
 * Connects the inflated activity_product_list hierarchy to the fields of
 * ActivityProductListBinding and keeps the two included layout bindings in step with it. The
 * static tables tell mapBindings which slot of a 16-element array each view or include lands in,
 * and the private constructor casts those slots into the superclass fields. A long bit set,
 * mDirtyFlags, records what needs rebinding: onFieldChange sets bits when a child binding reports
 * a change, and invalidateAll sets the full-refresh bit. executeBindings clears the flags and
 * forwards execution to both children. Reads and writes of the flags happen under the instance
 * lock.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.BR;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 16 slots: 0 is container, 1 is mainLayout, 2 and 3 are the includes, and 4 to
        // 15 are the id-mapped views below. The count must match the value passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both layouts are included inside slot 1. Their bindings land in slots 2 and 3 in array
        // order, so layout_no_data is slot 2 and layout_no_internet is slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_no_internet"},
            new int[] {2, 3},
            new int[] { com.bratelor.shopifymobileapp.R.layout.layout_no_data,
                com.bratelor.shopifymobileapp.R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_sorting, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvSort, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvFilter, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvProductList, 12);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layoutLoader, 13);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.loader, 14);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.progressBar, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order. For example, layoutNoInternet
        // comes from slot 3 and layoutPlaceHolder from slot 2. Reordering the include table
        // without updating these indices would cast the wrong binding.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[3]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are located through their view
        // tags. The tags are cleared once the views are captured.
        this.container.setTag(null);
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        this.mainLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the child-change bits 0x1 and 0x2;
                // the children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        layoutPlaceHolder.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The child checks run outside it, so a
            // pending change in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the placeholder include and 1 is the no-internet include; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. A change to a single
        // field of the child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during execution
            // sets a bit again instead of being wiped. Example: flags 0x6 (full refresh plus a
            // no-internet change) become 0, and both children are executed, placeholder first.
            mDirtyFlags = 0;
        }
        // executeBindingsOn child layout: R.layout.layout_no_data
        executeBindingsOn(layoutPlaceHolder);
        // executeBindingsOn child layout: R.layout.layout_no_internet
        executeBindingsOn(layoutNoInternet);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
