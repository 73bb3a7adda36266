/*
 * Concrete data binding for the sub-collection screen, with a toolbar, a banner image and a
 * RecyclerView. mapBindings fills a seven-slot array using the ids registered in the static block.
 * The constructor casts the slots into the parent class's fields and keeps the root
 * CoordinatorLayout to itself. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class ActivitySubCollectionBindingImpl extends ActivitySubCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 6 belong to these ids. Slot 0 is filled by mapBindings with the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_left_menu, 2);
        sViewsWithIds.put(R.id.imageViewToolbar, 3);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 4);
        sViewsWithIds.put(R.id.image_view_banner, 5);
        sViewsWithIds.put(R.id.rv_sub_collection, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root plus the six registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the parent constructor's parameters. For example, image_left_menu
        // (slot 2) comes first and the toolbar (slot 1) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty. requestRebind schedules the pass that clears the flag
                // again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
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
            // Resets the flags only, so no view changes.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
