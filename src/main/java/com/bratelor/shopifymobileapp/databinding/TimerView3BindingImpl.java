/*
 * Concrete binding for timer_view3. A static table maps thirteen view ids to slots 1 to 13,
 * mapBindings fills a fourteen-slot array with slot 0 as the root LinearLayout, and the private
 * constructor casts each slot and hands it to the parent's constructor. There are no variables or
 * observed fields, so a bind pass only clears the dirty flags.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;

public class TimerView3BindingImpl extends TimerView3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot that is unique and below the count 14 passed to mapBindings, and the
        // constructor indexes the array by that slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSaleBanner, 1);
        sViewsWithIds.put(R.id.tvDays, 2);
        sViewsWithIds.put(R.id.dealCard, 3);
        sViewsWithIds.put(R.id.tvHours, 4);
        sViewsWithIds.put(R.id.tvLabelDays, 5);
        sViewsWithIds.put(R.id.tvLabelDiscount, 6);
        sViewsWithIds.put(R.id.tvLabelHours, 7);
        sViewsWithIds.put(R.id.tvLabelMinutes, 8);
        sViewsWithIds.put(R.id.tvLabelSale, 9);
        sViewsWithIds.put(R.id.tvLabelSeconds, 10);
        sViewsWithIds.put(R.id.mainLayout, 11);
        sViewsWithIds.put(R.id.tvMinutes, 12);
        sViewsWithIds.put(R.id.tvSeconds, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimerView3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen id slots; adding an id to the table means raising
        // this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimerView3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. R.id.dealCard maps to
        // slot 3, so bindings[3] goes first as the MaterialCardView, and bindings[1] comes second
        // as the ImageView. Moving a slot without moving its cast hands a view to the wrong field
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the dirty flags from all bits set to bit 0 and requests the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
