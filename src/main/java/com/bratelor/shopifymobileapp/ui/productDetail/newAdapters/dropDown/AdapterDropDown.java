/*
 * Renders one product option as a single tappable dropdown field and lets the shopper pick a value
 * from a bottom sheet. Each bind copies the option's values into mList, chooses one of three modes
 * ("default value", "time charge" or "simple") and writes either the selected value with its price
 * or a placeholder into the field. A tap opens the bottom sheet for the current mode; each sheet
 * is built once per adapter and reused. The sheet list shares the same mList objects, so selection
 * flags set by the sheet listeners are the ones the next bind reads. Every tap in a sheet reports
 * the tapped value to onOptionCheck.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.OptionDropdownBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class AdapterDropDown extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback used when the default-argument constructor is called without one; it ignores the
     * value and returns Unit.
     */
    private static final Function1<ValuesJson, kotlin.Unit> NO_OP_OPTION_CHECK = value -> kotlin.Unit.INSTANCE;

    private final Activity context;
    private final AppTypographyContent subHeadingFont,bodyFont;
    private final ProductOption option;
    private final Function1<ValuesJson, kotlin.Unit> onOptionCheck;
    /**
     * Last text seen in the dropdown field, mirrored by the TextWatcher; starts as "" so getText
     * never returns null.
     */
    private String text;
    /**
     * Mode chosen on bind that decides which sheet a tap opens; stays null until a bind finds at
     * least one value, and until then taps do nothing.
     */
    private String mType;
    /**
     * Read only when a sheet is first built, so a later bind that changes it does not retitle an
     * existing sheet.
     */
    private String sheetTitle;
    // Defaults already pre-selected once, per value object: AdapterMain builds a new adapter on
    // every bind, so a per-adapter flag would be reset each time.
    private static final Set<ValuesJson> APPLIED_DEFAULTS = Collections.newSetFromMap(new WeakHashMap<ValuesJson, Boolean>());
    /**
     * One cached sheet per mode, created on the first tap in that mode and shown again on later
     * taps.
     */
    private BottomSheetDialog timeChangeDropDownDialog, defaultValueDropDownDialog, simpleDropDownDialog;


    /**
     * The one list shared by binding, the three sheets and the getters; it is cleared and refilled
     * in place on each bind rather than replaced.
     */
    private final ArrayList<ValuesJson> mList = new ArrayList<>();

    public AdapterDropDown(Activity context, ProductOption option, Function1<? super ValuesJson, kotlin.Unit> onOptionCheck) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onOptionCheck, "onOptionCheck");
        this.context = context;
        this.option = option;
        // The unchecked cast is sound because a function that accepts any supertype of ValuesJson
        // also accepts ValuesJson.
        this.onOptionCheck = (Function1<ValuesJson, kotlin.Unit>) onOptionCheck;
        this.text = "";
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    // Default-argument form: bit 4 of the mask means no callback was given.
    public AdapterDropDown(Activity activity, ProductOption option, Function1 onOptionCheck, int mask, DefaultConstructorMarker marker) {
        // Mask 4 swaps in the no-op callback; mask 0 passes the given callback through unchanged.
        this(activity, option, (mask & 4) != 0 ? NO_OP_OPTION_CHECK : onOptionCheck);
    }

    /**
     * Returns the live mList, so its contents follow the most recent bind and any selections made
     * in a sheet.
     */
    public ArrayList<ValuesJson> getValue() {
        return (mList);
    }

    /**
     * Holds the inflated dropdown row binding so the bind and click code can reach its views.
     */
    public static final class DropDownViewHolder extends RecyclerView.ViewHolder {
        private final OptionDropdownBinding binding;

        public final OptionDropdownBinding getBinding() {
            return binding;
        }

        public DropDownViewHolder(OptionDropdownBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

    }

    @Override
    public DropDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, since RecyclerView adds the row to the parent itself.
        OptionDropdownBinding binding = OptionDropdownBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new DropDownViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DropDownViewHolder v = (DropDownViewHolder) holder;
        ViewExtKt.beGone(v.getBinding().layoutInfo);
        Collection<ValuesJson> items;
        FontExtensionsKt.setTextFontSizeColor(v.getBinding().etOptionDropdown, context, bodyFont);

        // Clearing first keeps repeated binds from appending duplicates to the list the sheets
        // also display.
        mList.clear();
        items = option.getValuesJson();

        // With no values, mList stays empty and mType and sheetTitle keep whatever the previous
        // bind set.
        if ((items == null || items.isEmpty())) {

        } else {
            getMList().addAll(items);
            Collection defaultSelected = new ArrayList();
            Iterator<ValuesJson> iterator = getMList().iterator();
            Object item;
            while (iterator.hasNext()) {
                item = iterator.next();
                ValuesJson it = (ValuesJson) item;
                if (it.isDefaultVal()) defaultSelected.add(item);
            }
            List finalDefaultSelected = ((List) defaultSelected);
            if (!finalDefaultSelected.isEmpty()) {
                mType = "default value";

                sheetTitle = "Choose Dropdown with default value";
                int k;
                // indexOf finds the first list element equal to the first default, e.g. defaults
                // at positions 1 and 3 give k = 1.
                k = getMList().indexOf(finalDefaultSelected.get(0));

                // The default is preselected only the first time that value is seen, so a shopper
                // who later clears it is not overridden by the next bind.
                if (APPLIED_DEFAULTS.add(getMList().get(k))) {
                    getMList().get(k).setSelected(true);
                }
                // Shows the default's value when it is still selected, otherwise the placeholder;
                // the block below may replace this with a priced label.
                v.getBinding().etOptionDropdown.setText(getMList().get(k).isSelected() ? getMList().get(k).getOptionVal() : "--Choose Dropdown with default value--");

            } else {
                // With no default value, the option's unique name alone decides between the
                // time-charge and simple modes.
                if (Intrinsics.areEqual(option.getOptionUniqueName(), "Dropdown with one time charge")) {
                    mType = "time charge";
                    sheetTitle = "Choose Dropdown with one time charge";
                    v.getBinding().etOptionDropdown.setText("--Choose Dropdown with one time charge--");
                } else {

                    mType = "simple";
                    sheetTitle = "Choose Dropdown Option";
                    v.getBinding().etOptionDropdown.setText("--Choose Dropdown Option--");
                }
            }

        }
String price = null;

        // When nothing is selected, get(0) throws IndexOutOfBoundsException, the catch prints it,
        // and the placeholder written above stays in the field.
        try {
            Collection selectedItems = new ArrayList();
            Iterator<ValuesJson> iterator = mList.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                ValuesJson it = (ValuesJson) item;
                if (it.isSelected())                    selectedItems.add(item);
            }

            List<ValuesJson> selectedList = ((List) selectedItems);

             // Appends the price only when present, e.g. value "Red" with price "5" gives "Red
             // (+5)", while a null price gives plain "Red".
             if(selectedList.get(0).getOptionPrice()!=null)
                price = " (+" + selectedList.get(0).getOptionPrice() + ")";
            else {
                 price = "";
             }

            v.getBinding().etOptionDropdown.setText(selectedList.get(0).getOptionVal() + price);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The listener reads mType when tapped, so it follows the mode set by the most recent
        // bind; an unknown or null mode opens nothing.
        v.getBinding().etOptionDropdown.setOnClickListener(v1 -> {
            if (mType != null) {

                switch (mType) {
                    case "time charge": {
                        this.launchTimeChargeDropdownBottomSheet(v.getBinding());
                        break;
                    }
                    case "default value": {
                        this.launchDefaultValueDropdownBottomSheet(v.getBinding());
                        break;
                    }
                    case "simple": {
                        this.launchSimpleDropdownBottomSheet(v.getBinding());
                        break;
                    }
                }
            }
        });

        // Copies every text change, including the placeholder and value text set during bind, into
        // the text field read by getText.
        v.getBinding().etOptionDropdown.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                setText(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole option is shown as one dropdown row; its values appear only in the bottom
        // sheet.
        return 1;
    }

    public final ArrayList<ValuesJson> getMList() {
        return mList;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }


    @SuppressLint("SetTextI18n")
    private void launchTimeChargeDropdownBottomSheet(OptionDropdownBinding binding) {
        // Built on the first tap only; later taps reshow the same sheet, whose adapter still
        // points at the shared mList.
        if (timeChangeDropDownDialog == null) {
            timeChangeDropDownDialog = new BottomSheetDialog(context);

            final View menuView = context.getLayoutInflater().inflate(R.layout.bottom_sheet_sorting, null);

            TextView tvTitle = menuView.findViewById(R.id.tv_sheet_title);
            tvTitle.setText(sheetTitle);
            FontExtensionsKt.setTextFontSizeColor(tvTitle, context, subHeadingFont);

            ImageView ivClose = menuView.findViewById(R.id.iv_sheet_close);
            // The time-charge and default-value sheets show a close icon because tapping a value
            // leaves them open.
            ViewExtKt.beVisible(ivClose);
            ivClose.setOnClickListener(v -> {
                        timeChangeDropDownDialog.dismiss();
                    }
            );

            final RecyclerView recyclerView = menuView.findViewById(R.id.bottom_sheet_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Holder gives the selection listener access to the adapter it is passed to.
            ObjectRef<DropdownBottomSheetAdapter> adapter = new ObjectRef<>();

            // The sheet adapter receives the mode and the shared mList, and calls the listener
            // with the tapped index.
            adapter.element = new DropdownBottomSheetAdapter(mType, mList,

                    new TimeChargeSelectionListener(binding, adapter));
            recyclerView.setAdapter(adapter.element);

            timeChangeDropDownDialog.setContentView(menuView);
        }
        if (timeChangeDropDownDialog != null) {
            timeChangeDropDownDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void launchDefaultValueDropdownBottomSheet(OptionDropdownBinding binding) {
        // Same lazy, build-once pattern as the time-charge sheet, with its own dialog and a
        // listener that resets to the default-value placeholder.
        if (defaultValueDropDownDialog == null) {
            defaultValueDropDownDialog = new BottomSheetDialog(context);

            final View menuView = context.getLayoutInflater().inflate(R.layout.bottom_sheet_sorting, null);

            TextView tvTitle = menuView.findViewById(R.id.tv_sheet_title);
            tvTitle.setText(sheetTitle);
            FontExtensionsKt.setTextFontSizeColor(tvTitle, context, subHeadingFont);

            ImageView ivClose = menuView.findViewById(R.id.iv_sheet_close);
            ViewExtKt.beVisible(ivClose);
            ivClose.setOnClickListener(v -> {
                        defaultValueDropDownDialog.dismiss();
                    }
            );

            final RecyclerView recyclerView = menuView.findViewById(R.id.bottom_sheet_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ObjectRef<DropdownBottomSheetAdapter> adapter = new ObjectRef<>();
            adapter.element = new DropdownBottomSheetAdapter(mType, mList,

                    new DefaultValueSelectionListener(binding, adapter));
            recyclerView.setAdapter(adapter.element);
            defaultValueDropDownDialog.setContentView(menuView);

        }
        if (defaultValueDropDownDialog != null) {
            defaultValueDropDownDialog.show();
        }
    }

    /**
     * This sheet has no visible close icon; it is dismissed by the listener as soon as a value is
     * picked.
     */
    private void launchSimpleDropdownBottomSheet(OptionDropdownBinding binding) {
        if (simpleDropDownDialog == null) {
            simpleDropDownDialog = new BottomSheetDialog(context);

            final View menuView = context.getLayoutInflater().inflate(R.layout.bottom_sheet_sorting, null);

            TextView tvTitle = menuView.findViewById(R.id.tv_sheet_title);
            tvTitle.setText(sheetTitle);
            FontExtensionsKt.setTextFontSizeColor(tvTitle, context, subHeadingFont);

            final RecyclerView recyclerView = menuView.findViewById(R.id.bottom_sheet_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ObjectRef<DropdownBottomSheetAdapter> adapter = new ObjectRef<>();
            adapter.element = new DropdownBottomSheetAdapter(mType, mList,

                    new SimpleSelectionListener(adapter));
            recyclerView.setAdapter(adapter.element);

            simpleDropDownDialog.setContentView(menuView);

        }
        if (simpleDropDownDialog != null) {
            simpleDropDownDialog.show();
        }
    }

    /**
     * Handles a tap in the time-charge sheet as a toggle over a single selection, leaving the
     * sheet open.
     */
    private final class TimeChargeSelectionListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
        private final ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter;
        private final OptionDropdownBinding binding;

        public TimeChargeSelectionListener(OptionDropdownBinding binding, ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter) {
            super(1);
            this.binding = binding;
            this.bottomSheetAdapter = bottomSheetAdapter;
        }

        @Override
        public kotlin.Unit invoke(Integer it) {
            if (it != null) {

                // Tapping the selected item clears it and restores the placeholder; tapping
                // another item, e.g. index 2 while 0 is selected, clears every flag and selects
                // index 2, without changing the field text here.
                if (mList.get(it).isSelected()) {
                    mList.get(it).setSelected(false);
                    binding.etOptionDropdown.setText("--Choose Dropdown with one time charge--");
                } else {

                    for (ValuesJson i : mList) {
                        i.setSelected(false);
                    }
                    mList.get(it).setSelected(true);
                }
                // The element is set right after the adapter is built, before any tap can arrive,
                // so the null check only guards a tap that comes earlier.
                DropdownBottomSheetAdapter adapter = bottomSheetAdapter.element;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Fires on both select and deselect with the tapped value, so the receiver has to
                // check isSelected to tell which happened.
                onOptionCheck.invoke(mList.get(it));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles a tap in the default-value sheet the same way as the time-charge listener, differing
     * only in the placeholder it restores.
     */
    private final class DefaultValueSelectionListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
        private final ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter;
        private final OptionDropdownBinding binding;

        public DefaultValueSelectionListener(OptionDropdownBinding binding, ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter) {
            super(1);
            this.binding = binding;
            this.bottomSheetAdapter = bottomSheetAdapter;
        }

        @Override
        public kotlin.Unit invoke(Integer it) {
            if (it != null) {

                // A deselect here is not undone by later binds, because APPLIED_DEFAULTS already
                // holds this default.
                if (mList.get(it).isSelected()) {
                    mList.get(it).setSelected(false);
                    binding.etOptionDropdown.setText("--Choose Dropdown with default value--");

                } else {

                    for (ValuesJson i : mList) {
                        i.setSelected(false);
                    }
                    mList.get(it).setSelected(true);
                }
                DropdownBottomSheetAdapter adapter = bottomSheetAdapter.element;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                onOptionCheck.invoke(mList.get(it));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Handles a tap in the simple sheet; here a tap always selects and can never clear a
     * selection.
     */
    private final class SimpleSelectionListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
        private final ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter;

        public SimpleSelectionListener(ObjectRef<DropdownBottomSheetAdapter> bottomSheetAdapter) {
            super(1);
            this.bottomSheetAdapter = bottomSheetAdapter;
        }

        @Override
        public kotlin.Unit invoke(Integer it) {
            if (it != null) {

                // Clears every flag before marking the tapped index, so exactly one value is
                // selected afterwards.
                for (ValuesJson i : mList) {
                    i.setSelected(false);
                }

                mList.get(it).setSelected(true);

                DropdownBottomSheetAdapter adapter = bottomSheetAdapter.element;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Closes the sheet once a value is chosen, unlike the toggle sheets, which stay
                // open until their close icon is tapped.
                if (simpleDropDownDialog != null) {
                    simpleDropDownDialog.dismiss();
                }
                onOptionCheck.invoke(mList.get(it));
            }
            return kotlin.Unit.INSTANCE;
        }
    }


}
