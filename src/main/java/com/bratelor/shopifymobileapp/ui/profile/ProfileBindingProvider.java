/*
 * Lazy initializer that makes the given layout the activity's content view through data binding
 * and returns the binding. ProfileActivity uses it for its binding delegate.
 */
package com.bratelor.shopifymobileapp.ui.profile;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileBindingProvider extends Lambda<ViewDataBinding>
        implements Function0<ViewDataBinding> {
    public final BaseActivity activity;
    public final int layoutId;

    public ProfileBindingProvider(BaseActivity activity, int layoutId) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public final ViewDataBinding invoke() {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
