/*
 * Concrete binding for option_textarea that finds its five views by id once and tracks whether a
 * rebind is pending. The layout has no variables, so no view is ever updated by binding. The
 * constructor assigns the views, tags the root, then invalidates. The next executeBindings only
 * resets the flag to zero.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;

public class OptionTextareaBindingImpl extends OptionTextareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: layout_label 1, label_option_textarea 2, layout_notes
        // 3, et_option_note 4; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 1);
        sViewsWithIds.put(R.id.label_option_textarea, 2);
        sViewsWithIds.put(R.id.layout_notes, 3);
        sViewsWithIds.put(R.id.et_option_note, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 leaves every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OptionTextareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionTextareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacked in the superclass parameter order: slot 4 is the note field, 2 the label, 1 the
        // label row and 3 the card.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MaterialCardView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops any tag on the root layout, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock before requestRebind means the scheduled pass
                // sees pending work.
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

    /**
     * Nothing can be stored because the layout declares no variables; true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the flag, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
