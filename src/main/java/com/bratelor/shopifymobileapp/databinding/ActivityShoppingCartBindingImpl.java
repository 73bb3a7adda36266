/*
 * Wires the shopping cart layout into the data binding framework. It collects the views once at
 * construction, links the included placeholder layout as a child binding, and tracks pending work
 * in a bit set of dirty flags. The layout binds no expressions of its own, so invalidation and
 * execution mostly forward to layoutPlaceHolder. onFieldChange sets bit 0x1 when the child reports
 * a change and invalidateAll sets bit 0x2; hasPendingBindings reports either bit or pending child
 * work, and executeBindings clears the bits before running the child. Every access to mDirtyFlags
 * synchronizes on this binding.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

    /**
     * Describes included layouts; the 28 passed below is the total number of binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 0, the root container, includes layout_no_data, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {com.bratelor.shopifymobileapp.R.layout.layout_no_data});
        // Maps each view id to its slot in the bindings array; slots 2 to 27 are filled by id,
        // leaving 0 for the root and 1 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.image_left_menu, 3);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.imageViewToolbar, 4);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.textViewToolBarTitle, 5);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.mainLayout, 6);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.ivBanner, 7);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.cart_offer_bar, 8);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.view_offer_bar, 9);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tv_offer_bar, 10);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.rvCartList, 11);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_notes, 12);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.label_notes, 13);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_notes, 14);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.cartInfoLayout, 15);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelTotal, 16);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvTotal, 17);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelDiscount, 18);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvDiscount, 19);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.divider, 20);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.labelPayableAmount, 21);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.tvPayableTotal, 22);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.layout_discount, 23);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.et_discount, 24);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.btn_apply_discount, 25);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.cb_terms, 26);
        sViewsWithIds.put(com.bratelor.shopifymobileapp.R.id.btn_checkout, 27);
    }

    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 28 entries indexed by the
        // slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field layoutPlaceHolder.
        // Array indexes must follow the slot numbers above, for example bindings[25] is
        // btn_apply_discount, passed as btnApplyDiscount.
        super(bindingComponent, root, 1
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[25]
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag on the root container, which is also the view held in slot 0.
        this.container.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.layoutPlaceHolder);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested after construction; this
        // overwrites the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are dropped; 0x2 alone is enough
                // to make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
        // Clear flags here are not enough; pending work inside the included layout also counts.
        if (layoutPlaceHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, so the id and value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutPlaceHolder, the only tracked field; any other id yields false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlaceHolder((com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlaceHolder(com.bratelor.shopifymobileapp.databinding.LayoutNoDataBinding LayoutPlaceHolder, int fieldId) {
        // Only field id 0 sets the flag; other field ids reported by the child are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change flagged during execution stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPlaceHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlaceHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
