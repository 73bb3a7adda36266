/*
 * Shows one row per product option, each with its name and a horizontal list of that option's
 * values, and keeps the chosen value in the option model itself. On each bind it sets the
 * selection to the first value if none is stored yet. It then builds a fresh BoostVariantsSearch
 * for the row and highlights the stored value. The row's OptionSelectionHandler writes taps back
 * into the same itemsList and then runs onItemSelected.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Objects;

public final class BoostQuickViewOptionSearchAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemQuickViewOptionBinding>> {
    private Context context;
    /**
     * Package-private so OptionSelectionHandler can read the option at its position and store the
     * new selection on it.
     */
    ArrayList<OptionsWithValues> itemsList;
    /**
     * Called with no arguments after each tap on a value, once the new selection has been stored.
     */
    Function0<Unit> onItemSelected;
    private final AppTypographyContent bodyFont;

    public BoostQuickViewOptionSearchAdapter(Context context, ArrayList<OptionsWithValues> itemsList,
            Function0<Unit> onItemSelected) {
        this.context = context;
        this.itemsList = itemsList;
        this.onItemSelected = onItemSelected;
        // The body font is read once when the adapter is built and reused for every row.
        bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public final ArrayList<OptionsWithValues> getList() {
        return itemsList;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(BindingHolder<? extends ItemQuickViewOptionBinding> holder, int position) {
        TextView tvVariant = holder.getBinding().tvVariant;
        FontExtensionsKt.setTextFontSizeColor(tvVariant, context, bodyFont);
        String title = itemsList.get(position).getName();
        // A null name shows as empty text, so a recycled row never keeps the previous option's
        // label.
        if (title != null) {
            holder.getBinding().tvVariant.setText(title);
        } else {
            holder.getBinding().tvVariant.setText("");
        }
        ArrayList<Values> values = itemsList.get(position).getValues();
        // An option with no values gets a null adapter, which clears any value list left from a
        // recycled row.
        if (!values.isEmpty()) {
            // Default the selection to the first value when none is chosen yet
            if ("".equals(itemsList.get(position).getSelectedValue())) {
                // requireNonNull throws if the first value has no title, so every option with
                // values needs a titled first value.
                itemsList.get(position).setSelectedValue(Objects.requireNonNull(values.get(0).getTitle()));
            }
            // The handler needs the inner adapter, but that adapter needs the handler in its
            // constructor. The ObjectRef breaks this cycle: the handler gets the empty holder, and
            // element is filled right after.
            Ref.ObjectRef<BoostVariantsSearch> variantsRef = new Ref.ObjectRef<>();
            variantsRef.element = new BoostVariantsSearch(context, values,
                    new OptionSelectionHandler(variantsRef, this, position, values));
            // A fresh inner adapter is built on every bind, so it is told which value is selected.
            for (int i = 0; i < values.size(); i++) {
                // Compares the stored value with each title. For values [S, M, L] with "M" stored,
                // this calls selectItem(1). If nothing matches, selectItem is never called and the
                // inner adapter keeps its default highlight on index 0.
                if (itemsList.get(position).getSelectedValue().equals(values.get(i).getTitle())) {
                    variantsRef.element.selectItem(i);
                }
            }

            holder.getBinding().rvVariants.setLayoutManager(
                    new LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                    ));
            holder.getBinding().rvVariants.setAdapter(variantsRef.element);
        } else {
            holder.getBinding().rvVariants.setAdapter(null);
        }
    }

    @Override
    public BindingHolder<ItemQuickViewOptionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuickViewOptionBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_quick_view_option, parent, false);
        return new BindingHolder<>(inflate);
    }
}
