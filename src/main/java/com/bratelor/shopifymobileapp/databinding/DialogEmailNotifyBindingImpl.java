/*
 * Binds a dialog layout's views to typed fields of the superclass: the static table gives 20 view
 * ids the slots 1–20 of a 21-slot array, mapBindings fills that array from the inflated tree, and
 * the private constructor casts each slot to its widget type and hands it to the superclass. The
 * root ConstraintLayout comes from slot 0 and is kept here. A single dirty bit drives the rebind
 * cycle: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view value, so the binding only exposes views.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class DialogEmailNotifyBindingImpl extends DialogEmailNotifyBinding {

    /**
     * Null because no included sub-layouts are mapped; mapBindings receives it as such.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each value is the slot a view lands in, and the constructor must read that same slot,
        // e.g. btnNotify is put at 20 and read back as bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.div1, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.iv_product_image, 6);
        sViewsWithIds.put(R.id.tv_product_title, 7);
        sViewsWithIds.put(R.id.tv_product_price, 8);
        sViewsWithIds.put(R.id.txtSelectVariants, 9);
        sViewsWithIds.put(R.id.txtVariants, 10);
        sViewsWithIds.put(R.id.txtReqQty, 11);
        sViewsWithIds.put(R.id.txtQty, 12);
        sViewsWithIds.put(R.id.product_init, 13);
        sViewsWithIds.put(R.id.txtEmail, 14);
        sViewsWithIds.put(R.id.etEmail, 15);
        sViewsWithIds.put(R.id.txtPhone, 16);
        sViewsWithIds.put(R.id.etCode, 17);
        sViewsWithIds.put(R.id.etNumber, 18);
        sViewsWithIds.put(R.id.div2, 19);
        sViewsWithIds.put(R.id.btnNotify, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogEmailNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the slots 1–20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogEmailNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order rather than the table order
        // (bindings[20] first, bindings[1] second); a cast to the wrong widget type throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
                , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (View) bindings[19]
                , (com.hbb20.CountryCodePicker) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Slot 0 holds the root layout; its tag is cleared before setRootTag links this binding to
        // root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock.
        synchronized (this) {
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
        // Returns true for every id and keeps nothing, so no call changes what executeBindings
        // does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bit; hasPendingBindings then returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
