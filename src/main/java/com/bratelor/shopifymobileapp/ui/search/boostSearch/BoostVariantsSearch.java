/*
 * Shows the values of one option as cards, draws a stroke around the card at the selected index,
 * and reports taps by position through a callback. The selected index starts at 0, so the first
 * card is highlighted until selectItem is called. The callback decides what a tap does. The
 * adapter itself changes its highlight only through selectItem.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewVariantBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Objects;

public final class BoostVariantsSearch
        extends RecyclerView.Adapter<BindingHolder<? extends ItemQuickViewVariantBinding>> {
    /**
     * Index of the highlighted card. It starts at 0 and changes only through selectItem.
     */
    private int sel;
    private Context context;
    private ArrayList<Values> itemsList;
    private final Function1<Integer, Unit> onColorSelect;
    private final AppTypographyContent bodyFont;
    private final AppButton mAppButton;

    @SuppressWarnings("unchecked")
    public BoostVariantsSearch(Context context, ArrayList<Values> itemsList,
            Function1<? super Integer, Unit> onColorSelect) {
        this.context = context;
        this.itemsList = itemsList;
        // The cast is unchecked. The adapter only calls the callback with Integer positions, which
        // a function taking a supertype of Integer accepts.
        this.onColorSelect = (Function1<Integer, Unit>) onColorSelect;
        bodyFont = BaseApplication.Companion.getAppBodyFont();
        mAppButton = BaseApplication.Companion.getAppButton();
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(BindingHolder<? extends ItemQuickViewVariantBinding> holder, int position) {
        // The selected variant gets a visible stroke
        holder.getBinding().mainCard.setStrokeWidth(this.sel == position ? 3 : 0);
        // The stroke colour comes from the app button's background colour string. requireNonNull
        // throws if no button or no colour is configured, and parseColor needs a colour string it
        // can parse.
        holder.getBinding().mainCard.setStrokeColor(
                Color.parseColor(Objects.requireNonNull(mAppButton == null ? null : mAppButton.getBgColor())));

        FontExtensionsKt.setTextFontSize(holder.getBinding().tvVariant, context, bodyFont);
        holder.getBinding().tvVariant.setText(itemsList.get(position).getTitle());
        // The listener captures the position from bind time, so a tap reports that index to the
        // callback.
        holder.getBinding().getRoot().setOnClickListener(view -> onColorSelect.invoke(position));
    }

    @Override
    public BindingHolder<ItemQuickViewVariantBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQuickViewVariantBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_quick_view_variant, parent, false);
        return new BindingHolder<>(inflate);
    }

    public final void selectItem(int sel) {
        this.sel = sel;
        // A full refresh redraws both the previously selected card and the new one, so only one
        // card keeps a stroke.
        notifyDataSetChanged();
    }
}
