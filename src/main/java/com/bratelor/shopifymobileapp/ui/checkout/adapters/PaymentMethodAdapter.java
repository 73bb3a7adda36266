/*
 * Lists payment methods, each row with an icon, a title and a radio button. intPos holds the
 * checked row and starts at -1, so no row is checked at first. Tapping a row passes its position
 * and PaymentMethod to onItemClicked. The check moves only when the caller calls
 * setPaymentPosition, which rebinds every row. The two-argument constructor supplies a callback
 * that just returns Unit.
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
import com.bratelor.shopifymobileapp.databinding.ItemPaymentBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemPaymentBinding>> {

    private final Context context;
    private final ArrayList<PaymentMethod> menus;
    private final Function2<? super Integer, ? super PaymentMethod, Unit> onItemClicked;

    public PaymentMethodAdapter(Context context, ArrayList<PaymentMethod> menus,
            Function2<? super Integer, ? super PaymentMethod, Unit> onItemClicked) {
        super();
        this.context = context;
        this.menus = menus;
        this.onItemClicked = onItemClicked;
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
        // Positions start at 0, so -1 matches no row and every radio button starts unchecked.
        this.intPos = -1;
    }

    // Defaults to a click handler that does nothing.
    public PaymentMethodAdapter(Context context, ArrayList<PaymentMethod> menus) {
        this(context, menus, (position, method) -> Unit.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemPaymentBinding> holder, int position) {
        PaymentMethod mItem = menus.get(position);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvPaymentTitle, context, bodyFont);

        // The checked state is set on every bind, so a reused row drops an earlier check. With
        // intPos 1, only row 1 is checked.
        holder.getBinding().rbPayment.setChecked(intPos == position);
        // getImage supplies the drawable resource id that setImageResource expects.
        holder.getBinding().ivPayment.setImageResource(mItem.getImage());
        holder.getBinding().tvPaymentTitle.setText(mItem.getTitle());

        //listener
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked.invoke(position, mItem));

    }

    @Override
    public BindingHolder<ItemPaymentBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment, parent, false);
        return new BindingHolder<>(binding);
    }


    /**
     * Stores the index and rebinds every row, so the previously checked row clears and the new one
     * checks; -1 unchecks all rows.
     */
    public final void setPaymentPosition(int pos) {
        this.intPos = pos;
        notifyDataSetChanged();
    }

    private int intPos;
    private final AppTypographyContent bodyFont;

}
