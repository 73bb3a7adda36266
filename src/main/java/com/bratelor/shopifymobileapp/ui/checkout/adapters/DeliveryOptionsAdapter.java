/*
 * Shows checkout shipping rates as radio-button rows, one per rate, and keeps the checked row's
 * index in sPosition. Tapping a row only reports its adapter position through onItemSelected and
 * does not change the selection itself. The caller must then call selectItem with the chosen
 * index, which rebinds every row and moves the checked icon. Prices go through the application's
 * price formatter, and titles use the subheading typography read once in the constructor.
 */
package com.bratelor.shopifymobileapp.ui.checkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemDeliveryOptionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingRate;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeliveryOptionsAdapter
        extends RecyclerView.Adapter<BindingHolder<? extends ItemDeliveryOptionBinding>> {

    private final Context context;
    private final ArrayList<CheckoutShippingRate> menus;
    /**
     * Index of the checked row, compared with each bound position; a value outside 0..size-1, such
     * as -1, leaves every row unchecked.
     */
    private int sPosition;
    private Function1<? super Integer, Unit> onItemSelected;

    public DeliveryOptionsAdapter(Context context, ArrayList<CheckoutShippingRate> menus, int sPosition,
            Function1<? super Integer, Unit> onItemSelected) {
        super();
        this.context = context;
        this.menus = menus;
        this.sPosition = sPosition;
        this.onItemSelected = onItemSelected;
        // Read once at construction and reused for every row this adapter binds.
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemDeliveryOptionBinding> holder, int position) {
        CheckoutShippingRate mItem = menus.get(position);
        // Both branches set an icon, so a reused row never keeps a stale check. With sPosition 2,
        // row 2 shows the checked icon and rows 0, 1 and 3 show unchecked.
        holder.getBinding().ivSelect.setImageResource(
                sPosition == position ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked
        );
        holder.getBinding().tvTitle.setText(mItem.getTitle());
        if (mItem.getPrice() != null) {
            holder.getBinding().tvPrice.setText(BaseApplication.Companion.getFormattedPrice(mItem.getPrice()));
        } else {
            // Clearing the price matters because row views are reused; otherwise a rate without a
            // price would show the price of the row bound before it.
            holder.getBinding().tvPrice.setText(null);
        }

        //typeFace
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvTitle, context, subHeadingFont);

        //listener
        holder.getBinding().rootLayout.setOnClickListener(view -> onItemSelected.invoke(position));
    }

    @Override
    public BindingHolder<ItemDeliveryOptionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDeliveryOptionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_delivery_option, parent, false);
        return new BindingHolder<>(binding);
    }

    /**
     * Stores the new index and rebinds all rows, so the previously checked row and the new one
     * both redraw.
     */
    public final void selectItem(int position) {
        sPosition = position;
        notifyDataSetChanged();
    }

    private final AppTypographyContent subHeadingFont;

}
