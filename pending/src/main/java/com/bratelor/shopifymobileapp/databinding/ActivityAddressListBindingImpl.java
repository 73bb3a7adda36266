package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.BR;
import com.bratelor.shopifymobileapp.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet", "layout_no_data"},
            new int[] {7, 9},
            new int[] {R.layout.layout_no_internet, R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewToolbar, 1);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 2);
        sViewsWithIds.put(R.id.image_left_menu, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listAddresses, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.labelOR, 8);
        sViewsWithIds.put(R.id.buttonAddAddress, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[7]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        layoutPlaceHolder.invalidateAll();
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
        if (layoutPlaceHolder.hasPendingBindings()) {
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
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(layoutPlaceHolder);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
