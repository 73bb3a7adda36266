/*
 * Concrete binding for option_textbox that finds its six views by id in one pass and keeps a
 * single dirty flag. The layout declares no variables, so a binding pass changes no view and only
 * clears the flag. The constructor maps the views, tags the root and invalidates. invalidateAll
 * also requests a rebind, so a pass is scheduled after construction.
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

public class OptionTextboxBindingImpl extends OptionTextboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table: layout_label 1, label_option_textbox 2, layout_notes 3, et_option_note
        // 4, tv_char_remain 5; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 1);
        sViewsWithIds.put(R.id.label_option_textbox, 2);
        sViewsWithIds.put(R.id.layout_notes, 3);
        sViewsWithIds.put(R.id.et_option_note, 4);
        sViewsWithIds.put(R.id.tv_char_remain, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    public OptionTextboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: one for the root and five for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OptionTextboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: 4 is the note field, 2 the label, 1 the label
        // row, 3 the card and 5 the counter text.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes any tag from the root layout before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with hasPendingBindings and executeBindings, so all three see a
        // consistent flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and true is returned for any id.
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
        // No expressions are bound, so clearing the flag finishes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
