/*
 * Shows one product option as a single EditText that lists its selected values and opens a
 * reusable bottom sheet for toggling them. Every bind reloads mList from the option's values,
 * pre-selects defaults only the first time each value object is seen, redraws the field text and
 * attaches the click and text listeners. The sheet's MultipleSelectionBottomSheetAdapter works on
 * the same mList, so a toggle there changes the option's own ValuesJson flags, and each tap is
 * reported through onOptionCheck. Closing, dismissing or cancelling the sheet redraws the field
 * from those flags, and maxOption caps how many values a tap may select.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDownMultiple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownMultipleBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

@SuppressLint({"SetTextI18n"})
public class AdapterDropDownMultiple extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private final ProductOption option;
    private final ArrayList<ValuesJson> mList;
    // Latest text of the field, kept by the text watcher; it starts as "" and is only stored,
    // never turned back into selections.
    private String text = "";
    // Created on the first click and reused afterwards. The close button's listener keeps the
    // binding from that first launch, while the dismiss and cancel listeners are replaced on every
    // launch.
    private BottomSheetDialog mBottomSheetMultipleOptionDialog;

    private final AppTypographyContent subHeadingFont;
    private final AppTypographyContent bodyFont;

    // Called after every tap in the sheet with the tapped value and the whole list.
    private final Function2<ValuesJson, ArrayList<ValuesJson>, Unit> onOptionCheck;
    private int maxOption;
    // Defaults already pre-selected once, per value object: AdapterMain builds a new adapter on
    // every bind, so a per-adapter flag would be reset each time.
    private static final Set<ValuesJson> APPLIED_DEFAULTS = Collections.newSetFromMap(new WeakHashMap<ValuesJson, Boolean>());
    private TextWatcher textWatcher;

    @Override
    public int getItemCount() {
        // Always one row: the single dropdown field for this option.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        DropDownMultipleViewHolder holder1 = (DropDownMultipleViewHolder) holder;
        // setting up font
        final EditText editText = holder1.getBinding().etOptionDropdownMultiple;
        Intrinsics.checkNotNullExpressionValue(editText, "v.binding.etOptionDropdownMultiple");
        FontExtensionsKt.setTextFontSizeColor(editText, context, bodyFont);

        // populating List
        mList.clear();
        // mList holds the option's own ValuesJson objects rather than copies, so selection flags
        // survive rebinds. A null or empty values list leaves mList empty (listState -1), and the
        // field then shows the placeholder.
        Collection valuesJson = option.getValuesJson();
        int listState;
        if (valuesJson == null || valuesJson.isEmpty()) {
            listState = -1;
        } else {
            listState = 0;
        }

        if (listState == 0) {
            mList.addAll(valuesJson);
        }

        // setting up default value
        Iterable preSelections = this.mList;
        // Default values are set selected only on the first bind, so a default the user unchecked
        // stays unchecked after a rebind.
        ArrayList result = new ArrayList();

        for (Object element : ((Iterable) preSelections)) {

            // Set.add returns false for a value already recorded, so with && a default is selected
            // only on its first pass. Example: default "Red" is selected on the first bind; if the
            // user unchecks it, the next bind's add fails and it stays unchecked. The keys are
            // weak, so the set does not keep values alive.
            if (((ValuesJson) element).isDefaultVal() && APPLIED_DEFAULTS.add((ValuesJson) element)) {
                result.add(element);
            }
        }

        for (ValuesJson item : (ArrayList<ValuesJson>) result) {

            // indexOf finds the item because result was filled from mList itself.
            int index = mList.indexOf(item);
            mList.get(index).setSelected(true);
            setMultipleDropdownOptions(holder1.getBinding());

        }
        // Runs even when no default was applied, so after every bind the field shows the current
        // selection or the placeholder.
        setMultipleDropdownOptions(holder1.getBinding());

        // The binding of this bind is passed on, so the sheet updates this holder's field.
        holder1.getBinding().etOptionDropdownMultiple.setOnClickListener(v -> launchDropdownMultipleBottomSheetDialog(holder1.getBinding()));
        // One shared watcher is removed and added again on each bind, so the field holds it once.
        if (textWatcher == null) {
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int p1,
                                          int p2,
                                          int p3) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int p1,
                                      int p2,
                                      int p3) {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                // Stores the typed text only; selection flags are not touched.
                setText(editable.toString());
            }

        };
        }
        // Removing first keeps the shared watcher attached only once when the same field is bound
        // again; removing a watcher that is not attached has no effect.
        holder1.getBinding().etOptionDropdownMultiple.removeTextChangedListener(textWatcher);
        holder1.getBinding().etOptionDropdownMultiple.addTextChangedListener(textWatcher);
    }

    @Override
    public AdapterDropDownMultiple.DropDownMultipleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OptionDropdownMultipleBinding binding = OptionDropdownMultipleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
        return new DropDownMultipleViewHolder(binding);
    }

    // Builds the sheet once and reuses it, so later launches go straight to resetting the
    // listeners and showing it.
    private void launchDropdownMultipleBottomSheetDialog(OptionDropdownMultipleBinding binding) {

        if (mBottomSheetMultipleOptionDialog == null) {
            mBottomSheetMultipleOptionDialog = new BottomSheetDialog(context);
            // Inflated with no parent; setContentView below attaches it to the dialog.
            View menuView = this.context.getLayoutInflater().inflate(R.layout.bottom_sheet_sorting, (ViewGroup) null);

            // setting up font
            TextView textViewTitle = menuView.findViewById(R.id.tv_sheet_title);
            Intrinsics.checkNotNullExpressionValue(textViewTitle, "menuView.findViewById(R.id.tv_sheet_title)");
            TextView titleTextView = (TextView) textViewTitle;
            ImageView clsButton = menuView.findViewById(R.id.iv_sheet_close);
            Intrinsics.checkNotNullExpressionValue(clsButton, "menuView.findViewById(R.id.iv_sheet_close)");
            ImageView imageClose = clsButton;

            // The close icon is shown and, when pressed, redraws the field and dismisses the sheet
            // through setMultipleDropdownOptions.
            ViewExtKt.beVisible(imageClose);
            titleTextView.setText("Select multiple options");
            FontExtensionsKt.setTextFontSizeColor(titleTextView, context, subHeadingFont);

            // onClick
            imageClose.setOnClickListener(view -> setMultipleDropdownOptions(binding));

            // recyclerView configuration
            View bottomSheetListV = menuView.findViewById(R.id.bottom_sheet_list);
            Intrinsics.checkNotNullExpressionValue(bottomSheetListV, "menuView.findViewById(R.id.bottom_sheet_list)");
            final RecyclerView recyclerView = (RecyclerView) bottomSheetListV;
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.context)));
            // The callback must reach the adapter that is built with that callback. It therefore
            // reads the adapter from this reference, which is filled as soon as the adapter is
            // created and before any tap can occur.
            final ObjectRef<MultipleSelectionBottomSheetAdapter> bottomSheetAdapter = new ObjectRef<>();
            class SelectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                // This is to listen to received interface inside MultipleSelection Adapter
                private final ObjectRef<MultipleSelectionBottomSheetAdapter> bottomSheetAdapter;

                @Override
                public Object invoke(Object o) {
                    invoke((Integer) o);
                    return Unit.INSTANCE;
                }

                /**
                 * A selected value is always unselected. An unselected value becomes selected when
                 * nothing is selected yet, when maxOption is 0, or when fewer than maxOption
                 * values are selected. Example with maxOption 2: with two selected, tapping a
                 * third changes nothing, but the sheet is still refreshed and onOptionCheck still
                 * receives that value.
                 */
                public void invoke(Integer it) {
                    if (it != null) {
                        if (mList.get(it).isSelected()) {
                            mList.get(it).setSelected(!mList.get(it).isSelected());
                        } else {

                            // setting up the selection
                            Iterable values = mList;
                            ArrayList selected = new ArrayList();

                            for (Object element : ((Iterable) values)) {

                                if (((ValuesJson) element).isSelected()) {
                                    selected.add(element);
                                }
                            }

                            // Check if it is empty or it has max option
                            if (!selected.isEmpty() && maxOption != 0) {
                                if (selected.size() < maxOption) {
                                    mList.get(it).setSelected(!mList.get(it).isSelected());
                                }
                            } else {
                                mList.get(it).setSelected(!mList.get(it).isSelected());
                            }
                        }

                        // Redraws the sheet's rows so their check icons follow the new flags.
                        RecyclerView.Adapter adapter = (RecyclerView.Adapter) bottomSheetAdapter.element;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        ValuesJson value = mList.get(it);
                        Intrinsics.checkNotNullExpressionValue(value, "mList[it]");
                        onOptionCheck.invoke(value, mList);
                    }
                }

                SelectionCallback(ObjectRef<MultipleSelectionBottomSheetAdapter> adapterRef) {
                    super(1);
                    bottomSheetAdapter = adapterRef;
                }
            }

            MultipleSelectionBottomSheetAdapter sheetAdapter = bottomSheetAdapter.element = new MultipleSelectionBottomSheetAdapter(mList, new SelectionCallback(bottomSheetAdapter));

            recyclerView.setAdapter((RecyclerView.Adapter) sheetAdapter);

            Intrinsics.checkNotNull(mBottomSheetMultipleOptionDialog);
            mBottomSheetMultipleOptionDialog.setContentView(menuView);
        }

        // onDismiss action performed here
        Dialog dialog = mBottomSheetMultipleOptionDialog;
        // Set again on each launch, so dismissing or cancelling redraws the field of the binding
        // passed in now.
        if (dialog != null) {
            dialog.setOnDismissListener(p1 -> {
                setMultipleDropdownOptions(binding);
            });
        }

        Dialog optionDialog = mBottomSheetMultipleOptionDialog;
        if (optionDialog != null) {
            optionDialog.setOnCancelListener(p1 -> {
                setMultipleDropdownOptions(binding);
            });
        }

        Dialog modalDialog = mBottomSheetMultipleOptionDialog;
        if (modalDialog != null) {
            modalDialog.show();
        }
    }

    // Joins the optionVal of every selected value with commas, in list order, and shows the result
    // in the field, then dismisses the sheet. Example: values A, B and C with A and C selected
    // give "A,C"; none selected gives the placeholder. Dismissing fires the dismiss listener,
    // which runs this method again with the same result.
    private void setMultipleDropdownOptions(OptionDropdownMultipleBinding binding) {

        /**
         * verifying the value that are selected
         * */

        String val = "";
        Iterable values = this.mList;
        ArrayList selected = new ArrayList();

        for (Object element : ((Iterable) values)) {

            ValuesJson it = (ValuesJson) element;
            if (it.isSelected()) {
                selected.add(element);
            }
        }

        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {

            ValuesJson json = (ValuesJson) iterator.next();
            // The first value is taken alone and each later one is appended after a comma, so the
            // text has no leading comma.
            val = String.valueOf(!Intrinsics.areEqual(val, "") ? val + "," + json.getOptionVal() : json.getOptionVal());
        }

        // Checks if val is still empty
        if (Intrinsics.areEqual(val, "")) {
            binding.etOptionDropdownMultiple.setText("--Select multiple options--");
        } else {
            binding.etOptionDropdownMultiple.setText(val);
        }

        if (mBottomSheetMultipleOptionDialog != null) {
            mBottomSheetMultipleOptionDialog.dismiss();
        }

    }

    // Constructor
    public AdapterDropDownMultiple(Activity context, ProductOption option, Function2<? super ValuesJson, ? super ArrayList<ValuesJson>, Unit> onOptionCheck) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onOptionCheck, "onOptionCheck");
        this.context = context;
        this.option = option;
        this.onOptionCheck = (Function2<ValuesJson, ArrayList<ValuesJson>, Unit>) (Function2) onOptionCheck;
        // Empty until the first bind fills it from the option.
        this.mList = new ArrayList();
        // A given maximum limits the selection; none leaves maxOption at 0, which means no limit.
        String maximum = option.getExtraField() == null ? null : option.getExtraField().getMaximumSelection();
        // Integer.parseInt throws NumberFormatException out of the constructor for a non-numeric
        // maximum.
        if (maximum != null && !maximum.isEmpty()) maxOption = Integer.parseInt(maximum);

        // Fonts are read once here, so the field and the sheet title keep these fonts for this
        // adapter's lifetime.
        subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    // Bit 4 of the mask selects the no-op default for onOptionCheck
    public AdapterDropDownMultiple(Activity context, ProductOption option, Function2 onOptionCheck, int mask, DefaultConstructorMarker marker) {
        this(context, option, (mask & 4) != 0 ? NoOpOptionCheck.INSTANCE : onOptionCheck);
    }

    // getter setter
    public final String getText() {
        // Returns "" until the text watcher has seen a change.
        return this.text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    // Keeps the row's binding so that bind and the sheet callbacks can reach the field directly.
    public static final class DropDownMultipleViewHolder extends RecyclerView.ViewHolder {

        private final OptionDropdownMultipleBinding binding;

        public DropDownMultipleViewHolder(final OptionDropdownMultipleBinding binding) {
            super((View) binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final OptionDropdownMultipleBinding getBinding() {
            return this.binding;
        }
    }
}
