package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.BR;
import com.bratelor.shopifymobileapp.R;

public class FragmentWishListBindingImpl extends FragmentWishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet", "layout_no_login", "layout_no_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_no_internet, R.layout.layout_no_login, R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.rvWishList, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWishListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWishListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) bindings[2]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewNoInternet);
        setContainedBinding(this.viewNoLogin);
        setContainedBinding(this.layoutPlaceHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        viewNoInternet.invalidateAll();
        viewNoLogin.invalidateAll();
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
        if (viewNoInternet.hasPendingBindings()) {
            return true;
        }
        if (viewNoLogin.hasPendingBindings()) {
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
        viewNoInternet.setLifecycleOwner(lifecycleOwner);
        viewNoLogin.setLifecycleOwner(lifecycleOwner);
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoInternet((com.bratelor.shopifymobileapp.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeViewNoLogin((com.bratelor.shopifymobileapp.databinding.LayoutNoLoginBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoInternet(LayoutNoInternetBinding ViewNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewNoLogin(LayoutNoLoginBinding ViewNoLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        executeBindingsOn(viewNoInternet);
        executeBindingsOn(viewNoLogin);
        executeBindingsOn(layoutPlaceHolder);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
