/*
 * Maps the inflated product detail view tree into a 71-slot array, passes each slot to the parent
 * constructor, and keeps a dirty-flag word for the two included layouts it watches. No expression
 * of its own is bound, so a rebind only clears the flags and runs the no-data and no-internet
 * included bindings. Construction ends with invalidateAll(), which marks the binding dirty and
 * schedules the first pass. After that, hasPendingBindings() and executeBindings() read and clear
 * the same flags under the object's lock.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Tells mapBindings that slot 1 contains two includes, layout_no_data and layout_no_internet,
     * whose bindings go into slots 4 and 5; the constructor casts those slots to binding types
     * rather than views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot. For example, R.id.bottom_space maps to 57, so bindings[57] is
     * the Space passed first to the parent constructor. Slots 0, 1 and 2 are not looked up by id
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Binding for the view in slot 2, or null when mapping left that slot empty.
     */
    @Nullable
    private final ProductImageViewerBinding mboundView11;
    /**
     * Bit value 1 marks a change in layoutPlaceHolder, 2 a change in layoutNoInternet and 4 a full
     * invalidation; any non-zero value means a rebind is due.
     */
    private long mDirtyFlags;

    static {
        // 71 must equal the slot count passed to mapBindings and exceed the highest index used, 70
        // for imageSwipeToDismissContainer.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(71);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_no_data", "layout_no_internet"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data, R.layout.layout_no_internet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constrainLayoutCountryFlag, 3);
        sparseIntArray.put(R.id.scrollView, 6);
        sparseIntArray.put(R.id.constraintLayout, 7);
        sparseIntArray.put(R.id.product_slider_pager, 8);
        sparseIntArray.put(R.id.linearDot, 9);
        sparseIntArray.put(R.id.rvProductFilmImage, 10);
        sparseIntArray.put(R.id.tv_product_title, 11);
        sparseIntArray.put(R.id.tv_vendor_name, 12);
        sparseIntArray.put(R.id.ivSizeLink, 13);
        sparseIntArray.put(R.id.skeletonLayout, 14);
        sparseIntArray.put(R.id.constraintRating, 15);
        sparseIntArray.put(R.id.tv_total_rating, 16);
        sparseIntArray.put(R.id.ratingBar, 17);
        sparseIntArray.put(R.id.viewLine1, 18);
        sparseIntArray.put(R.id.view_color_list, 19);
        sparseIntArray.put(R.id.tv_label_color, 20);
        sparseIntArray.put(R.id.list_variant_color, 21);
        sparseIntArray.put(R.id.list_variant_color_image, 22);
        sparseIntArray.put(R.id.view_size_list, 23);
        sparseIntArray.put(R.id.tv_label_size, 24);
        sparseIntArray.put(R.id.list_variant_size, 25);
        sparseIntArray.put(R.id.rv_variants_list, 26);
        sparseIntArray.put(R.id.view_number_stepper, 27);
        sparseIntArray.put(R.id.linear_number_stepper, 28);
        sparseIntArray.put(R.id.btn_minus, 29);
        sparseIntArray.put(R.id.tv_quantity, 30);
        sparseIntArray.put(R.id.btn_add, 31);
        sparseIntArray.put(R.id.tv_label_left, 32);
        sparseIntArray.put(R.id.deliveryRadioGroup, 33);
        sparseIntArray.put(R.id.rbOneTime, 34);
        sparseIntArray.put(R.id.rbSubscribe, 35);
        sparseIntArray.put(R.id.deliveryDropDown, 36);
        sparseIntArray.put(R.id.label_delivery, 37);
        sparseIntArray.put(R.id.editTextDelivery, 38);
        sparseIntArray.put(R.id.layout_product_option, 39);
        sparseIntArray.put(R.id.rv_product_option, 40);
        sparseIntArray.put(R.id.rv_volume_discount, 41);
        sparseIntArray.put(R.id.layoutOptions, 42);
        sparseIntArray.put(R.id.txtSelectionItem, 43);
        sparseIntArray.put(R.id.viewLine3, 44);
        sparseIntArray.put(R.id.layout_reviews, 45);
        sparseIntArray.put(R.id.tv_reviews, 46);
        sparseIntArray.put(R.id.tv_viewall_reviews, 47);
        sparseIntArray.put(R.id.rv_reviews, 48);
        sparseIntArray.put(R.id.layout_no_reviews, 49);
        sparseIntArray.put(R.id.rb_no_review, 50);
        sparseIntArray.put(R.id.tv_no_review_available, 51);
        sparseIntArray.put(R.id.tv_write_review, 52);
        sparseIntArray.put(R.id.rv_extra_blocks, 53);
        sparseIntArray.put(R.id.tv_also_like, 54);
        sparseIntArray.put(R.id.rv_recommended_products, 55);
        sparseIntArray.put(R.id.viewLine6, 56);
        sparseIntArray.put(R.id.bottom_space, 57);
        sparseIntArray.put(R.id.progressBar, 58);
        sparseIntArray.put(R.id.stickyView, 59);
        sparseIntArray.put(R.id.bottomView, 60);
        sparseIntArray.put(R.id.vPrice, 61);
        sparseIntArray.put(R.id.txtPrice, 62);
        sparseIntArray.put(R.id.tv_current_price, 63);
        sparseIntArray.put(R.id.tv_old_price, 64);
        sparseIntArray.put(R.id.btn_add_to_cart, 65);
        sparseIntArray.put(R.id.btn_notify, 66);
        sparseIntArray.put(R.id.toolbar, 67);
        sparseIntArray.put(R.id.image_left_menu, 68);
        sparseIntArray.put(R.id.textViewToolBarTitle, 69);
        sparseIntArray.put(R.id.imageSwipeToDismissContainer, 70);
    }

    /**
     * mapBindings walks view and fills 71 slots using sIncludes and sViewsWithIds, and the private
     * constructor then unpacks them.
     */
    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 71, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 stands for a change of the whole included binding: it sets bit 2 and returns true
     * to report the change, while any other id is ignored and leaves the flags unchanged.
     */
    private boolean onChangeLayoutNoInternet(LayoutNoInternetBinding layoutNoInternetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeLayoutNoInternet, but sets bit 1 for layoutPlaceHolder.
     */
    private boolean onChangeLayoutPlaceHolder(LayoutNoDataBinding layoutNoDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Flags are cleared before the included bindings run, so a change arriving while they
        // execute sets a bit again and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutPlaceHolder);
        ViewDataBinding.executeBindingsOn(this.layoutNoInternet);
    }

    /**
     * Checks its own flags under the lock first, then each included binding. For example, after
     * executeBindings() reset mDirtyFlags to 0, a pending change inside layoutNoInternet still
     * makes this return true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutPlaceHolder.hasPendingBindings() || this.layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing it in, invalidates both included bindings,
     * then calls requestRebind() so executeBindings() runs on a later pass rather than inline.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.layoutPlaceHolder.invalidateAll();
        this.layoutNoInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Routes local field id 0 to layoutPlaceHolder and id 1 to layoutNoInternet, and returns false
     * for any other id; the casts of obj depend on this pairing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLayoutNoInternet((LayoutNoInternetBinding) obj, fieldId);
        }
        return onChangeLayoutPlaceHolder((LayoutNoDataBinding) obj, fieldId);
    }

    /**
     * Passes the owner to both included bindings so they observe the same lifecycle as this one.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPlaceHolder.setLifecycleOwner(lifecycleOwner);
        this.layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    /**
     * Unpacks the slot array into the parent's fields by index, with 2 as the local field count.
     * Slot 3 is optional: CountryProvinceViewBinding.bind runs only when mapping found that view,
     * and null is passed otherwise.
     */
    private ActivityProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2, (Space) bindings[57], (View) bindings[60], (ImageView) bindings[31], (ButtonsView) bindings[65], (ImageView) bindings[29], (ButtonsView) bindings[66], bindings[3] != null ? CountryProvinceViewBinding.bind((View) bindings[3]) : null, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[36], (RadioGroup) bindings[33], (EditText) bindings[38], (ImageView) bindings[68], (FrameLayout) bindings[70], (AppCompatImageView) bindings[13], (TextView) bindings[37], (LayoutNoInternetBinding) bindings[5], (ConstraintLayout) bindings[49], (RecyclerView) bindings[42], (LayoutNoDataBinding) bindings[4], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[45], (LinearLayout) bindings[9], (LinearLayout) bindings[28], (RecyclerView) bindings[21], (RecyclerView) bindings[22], (RecyclerView) bindings[25], (ViewPager) bindings[8], (ProgressBar) bindings[58], (RatingBar) bindings[17], (RatingBar) bindings[50], (RadioButton) bindings[34], (RadioButton) bindings[35], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[53], (RecyclerView) bindings[10], (RecyclerView) bindings[40], (RecyclerView) bindings[55], (RecyclerView) bindings[48], (RecyclerView) bindings[26], (RecyclerView) bindings[41], (NestedScrollView) bindings[6], (SkeletonLayout) bindings[14], (ConstraintLayout) bindings[59], (TextView) bindings[69], (Toolbar) bindings[67], (TextView) bindings[54], (TextView) bindings[63], (TextView) bindings[20], (TextView) bindings[32], (TextView) bindings[24], (TextView) bindings[51], (TextView) bindings[64], (TextView) bindings[11], (TextView) bindings[30], (TextView) bindings[46], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[47], (TextView) bindings[52], (TextView) bindings[62], (AppCompatTextView) bindings[43], (ConstraintLayout) bindings[61], (ConstraintLayout) bindings[19], (View) bindings[18], (View) bindings[44], (View) bindings[56], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[23]);
        this.mDirtyFlags = -1L;
        // Registers this binding as the container of each included binding, so their rebinds are
        // driven through this binding.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutPlaceHolder);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        ProductImageViewerBinding productImageViewerBinding = bindings[2] != null ? ProductImageViewerBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = productImageViewerBinding;
        this.rootView.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(view);
        invalidateAll();
    }
}
