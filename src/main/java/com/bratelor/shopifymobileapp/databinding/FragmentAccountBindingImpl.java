/*
 * Binds a fragment layout's views to typed superclass fields: the static table gives five view ids
 * the slots 1–5, mapBindings fills a 6-slot array from the inflated tree, and the private
 * constructor casts the slots to their widget types for the superclass. A single dirty bit drives
 * the rebind cycle: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing any view value.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot a view lands in and must match the index the constructor reads,
        // e.g. button_logout goes to 5 and is read as bindings[5].
        sViewsWithIds.put(R.id.sub_layout, 1);
        sViewsWithIds.put(R.id.list_account, 2);
        sViewsWithIds.put(R.id.label_recent_products, 3);
        sViewsWithIds.put(R.id.list_recently_viewed_products, 4);
        sViewsWithIds.put(R.id.button_logout, 5);
    }

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the slots 1–5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the second argument; a slot whose view is not of the cast
        // type throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the tag of the superclass's constraintLayout view before setRootTag links this
        // binding to root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under this object's lock, the same lock hasPendingBindings and executeBindings
            // use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the bit, so no view changes; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
