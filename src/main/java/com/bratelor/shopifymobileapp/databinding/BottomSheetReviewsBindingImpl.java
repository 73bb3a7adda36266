/*
 * Concrete binding for bottom_sheet_reviews that resolves every child view once and passes it up
 * to BottomSheetReviewsBinding. A static table maps each view id to a slot in the array that
 * mapBindings fills from the root, and the private constructor reads those slots back in the
 * parent's field order. No variables or observable fields are bound, so the dirty-flag methods
 * only track whether a rebind was requested.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratelor.shopifymobileapp.R;

public class BottomSheetReviewsBindingImpl extends BottomSheetReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 go to the child ids. Slot 0 is left for the root, which is why mapBindings
        // is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.tvProductTitle, 4);
        sViewsWithIds.put(R.id.rateConstraint, 5);
        sViewsWithIds.put(R.id.dialogRatingBar, 6);
        sViewsWithIds.put(R.id.tvProductReviews, 7);
        sViewsWithIds.put(R.id.buttonWriteAReview, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rvReviews, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public BottomSheetReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed. The casts pick slots by the table above; for
        // example, R.id.buttonWriteAReview maps to 8, so bindings[8] becomes buttonWriteAReview,
        // the first field argument.
        super(bindingComponent, root, 0
            , (com.bratelor.shopifymobileapp.commons.views.ButtonsView) bindings[8]
            , (android.widget.RatingBar) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it, and invalidateAll then queues the
        // first rebind.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit, which is enough because
                // no expression depends on individual flags.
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
        // No variable is stored here, and every id is reported as set.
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
            // With nothing to bind, a pass only clears the flags under the same lock, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
