/*
 * Exposes typed, non-null references to the views of the activity_product_list layout, including
 * the bindings of its two included layouts, so callers never look views up by id. The static
 * inflate overloads and bind all route into ViewDataBinding with R.layout.activity_product_list.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed; ActivityProductListBindingImpl supplies them
 * after mapping the inflated hierarchy and owns the dirty-flag and rebind logic.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    /**
     * Root of the layout; the implementation takes it from slot 0 of the mapped view array.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageLeftMenu;

    @NonNull
    public final ImageView imageViewToolbar;

    @NonNull
    public final LinearLayout layoutLoader;

    /**
     * Nested binding for the included no-internet layout rather than a plain view. The
     * implementation registers it as a contained binding, so invalidation, pending checks and the
     * lifecycle owner reach it.
     */
    @NonNull
    public final LayoutNoInternetBinding layoutNoInternet;

    /**
     * Nested binding for the included no-data layout, also driven through the parent's rebind
     * cycle.
     */
    @NonNull
    public final LayoutNoDataBinding layoutPlaceHolder;

    @NonNull
    public final LinearLayout layoutSorting;

    @NonNull
    public final ContentLoadingProgressBar loader;

    /**
     * Parent view that holds both included layouts; it is slot 1 in the implementation's include
     * table.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final TextView textViewToolBarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSort;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The implementation passes
     * 2, one per included binding, matching localFieldId 0 and 1 in its onFieldChange.
     */
    public ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout container, View divider, ImageView imageLeftMenu, ImageView imageViewToolbar,
            LinearLayout layoutLoader, LayoutNoInternetBinding layoutNoInternet, LayoutNoDataBinding layoutPlaceHolder,
            LinearLayout layoutSorting, ContentLoadingProgressBar loader, ConstraintLayout mainLayout,
            ProgressBar progressBar, RecyclerView rvProductList, TextView textViewToolBarTitle, Toolbar toolbar,
            TextView tvFilter, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.imageLeftMenu = imageLeftMenu;
        this.imageViewToolbar = imageViewToolbar;
        this.layoutLoader = layoutLoader;
        this.layoutNoInternet = layoutNoInternet;
        this.layoutPlaceHolder = layoutPlaceHolder;
        this.layoutSorting = layoutSorting;
        this.loader = loader;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.rvProductList = rvProductList;
        this.textViewToolBarTitle = textViewToolBarTitle;
        this.toolbar = toolbar;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }

    /**
     * With no parent and attachToRoot false, the returned root view is not attached to anything,
     * and its layout params are not resolved against a container.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
    }
}
