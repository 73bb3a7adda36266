/*
 * Wraps an inflated no-login layout as a data binding object. A static table gives a message
 * TextView slot 1 and a ButtonsView slot 2. mapBindings fills a three-entry array, and the private
 * constructor casts each slot, using slot 0 for the root LinearLayout. As with the other
 * no-variable layouts, mDirtyFlags alone tracks state: it is set by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

@SuppressWarnings("deprecation")
public class LayoutNoLoginBindingImpl extends LayoutNoLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three slots are requested below because slot 0 holds the root and these two ids take
        // slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.button_login, 2);
    }

    public LayoutNoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag comes before setRootTag records this binding on the root.
        mainLayout.setTag(null);
        setRootTag(root);
        // The first rebind request only resets mDirtyFlags, since executeBindings binds no values.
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
     * The layout has no variables, so the value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
