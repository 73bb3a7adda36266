/*
 * Implements the checkout binding for a layout that has no binding variables, so after locating
 * the views once it only runs the dirty-flag bookkeeping and never writes to them. The public
 * constructor has mapBindings walk the inflated tree into a 46-slot array, using the static
 * id-to-slot table. The private constructor then casts each slot into the matching parameter of
 * the abstract parent. After construction the usual cycle runs: invalidateAll marks the binding
 * dirty and calls requestRebind, executeBindings later clears the flag, and hasPendingBindings
 * reports whether that clear has happened.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    /**
     * Null, so mapBindings receives no included-layout information for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 1 to 45 are assigned
     * here, and slot 0 holds the root, which becomes mainLayout. The private constructor indexes
     * these slot numbers directly, so renumbering one entry without changing the matching cast
     * would hand a view of the wrong type to the parent constructor and fail with
     * ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_left_menu, 2);
        sViewsWithIds.put(R.id.imageViewToolbar, 3);
        sViewsWithIds.put(R.id.textViewToolBarTitle, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.constraintScroll, 7);
        sViewsWithIds.put(R.id.tvLogin, 8);
        sViewsWithIds.put(R.id.tvGuest, 9);
        sViewsWithIds.put(R.id.apply_code_layout, 10);
        sViewsWithIds.put(R.id.btn_coupon, 11);
        sViewsWithIds.put(R.id.btn_gift, 12);
        sViewsWithIds.put(R.id.layout_address, 13);
        sViewsWithIds.put(R.id.label_shipping_address, 14);
        sViewsWithIds.put(R.id.tv_shipping_address, 15);
        sViewsWithIds.put(R.id.iv_select, 16);
        sViewsWithIds.put(R.id.layout_delivery_option, 17);
        sViewsWithIds.put(R.id.label_delivery_options, 18);
        sViewsWithIds.put(R.id.tv_delivery_options, 19);
        sViewsWithIds.put(R.id.iv_select_2, 20);
        sViewsWithIds.put(R.id.layout_payment, 21);
        sViewsWithIds.put(R.id.label_payment, 22);
        sViewsWithIds.put(R.id.tv_payment, 23);
        sViewsWithIds.put(R.id.iv_select_3, 24);
        sViewsWithIds.put(R.id.materialCardView, 25);
        sViewsWithIds.put(R.id.lbl_summery, 26);
        sViewsWithIds.put(R.id.layout_order_images, 27);
        sViewsWithIds.put(R.id.rv_order_images, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.spacer, 30);
        sViewsWithIds.put(R.id.lbl_shipping, 31);
        sViewsWithIds.put(R.id.tv_shipping_charge, 32);
        sViewsWithIds.put(R.id.lbl_tax, 33);
        sViewsWithIds.put(R.id.tv_tax_charge, 34);
        sViewsWithIds.put(R.id.lbl_cart_total, 35);
        sViewsWithIds.put(R.id.tv_cart_total, 36);
        sViewsWithIds.put(R.id.lbl_applied_coupon, 37);
        sViewsWithIds.put(R.id.tv_applied_coupon, 38);
        sViewsWithIds.put(R.id.lbl_applied_gift, 39);
        sViewsWithIds.put(R.id.tv_applied_gift, 40);
        sViewsWithIds.put(R.id.divider, 41);
        sViewsWithIds.put(R.id.lbl_total_payable, 42);
        sViewsWithIds.put(R.id.tv_total_payable, 43);
        sViewsWithIds.put(R.id.btn_checkout, 44);
        sViewsWithIds.put(R.id.progressBar, 45);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     * Afterwards only bit 0x1 is ever set, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array size: slot 0 for the root plus the 45 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameter list, so the slot numbers
        // jump around; for example, applyCodeLayout comes first from slot 10 and btnCheckout
        // second from slot 44.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[44]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[11]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            );
        // mainLayout is slot 0, the root itself. Its plain tag is cleared once mapBindings has
        // read it, and setRootTag then associates this binding with the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, because the rebind requested here
        // runs executeBindings later, while other calls may check the flag in between.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once; until that pass
        // runs, hasPendingBindings returns true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable objects (local field count 0), so no field change
        // can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply to the views. Clearing the flags is the
            // whole pass, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
